package li.yapp.sdk.features.auth.presentation.viewmodel

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseAuthentication
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse
import li.yapp.sdk.features.auth.domain.entity.AuthData

/**
 * Sign-in screen: the id and password form, the password reset form and the state of their
 * buttons and animations. The hosting screen receives the background and the outcome through
 * backgroundCallback.
 */
class YLAuthViewModel(
    application: Application,
    val repository: YLAuthRepository,
) : AndroidViewModel(application) {

    /**
     * What the sign-in screen asks of its host.
     */
    interface BackgroundCallback {
        fun setBackground(bitmap: Bitmap)

        fun setBackgroundVideo(url: String)

        fun finishLogin()

        fun showDialog(@StringRes titleResId: Int, @StringRes messageResId: Int)

        fun showReloadError(onRetry: () -> Unit)
    }

    var backgroundCallback: BackgroundCallback? = null

    var data: AuthData? = null
        private set

    /**
     * Set while a request runs, so that taps are ignored until it ends.
     */
    var shouldBlock = false

    val inputId = MutableLiveData("")
    val inputPassword = MutableLiveData("")
    val inputEmail = MutableLiveData("")

    val loading = MutableLiveData(false)
    val isPasswordVisible = MutableLiveData(false)
    val isMailSent = MutableLiveData(false)

    val idDeleteVisibility = MutableLiveData(View.GONE)
    val passwordShowIconVisibility = MutableLiveData(View.GONE)
    val emailDeleteVisibility = MutableLiveData(View.GONE)

    val loginEnabled = MutableLiveData(false)
    val loginButtonColor = MutableLiveData<Int?>(color(R.color.auth_login_button_disabled_background))
    val loginButtonTextColor = MutableLiveData(color(R.color.auth_login_button_disabled_text))

    val sendEnabled = MutableLiveData(false)
    val sendButtonColor = MutableLiveData<Int?>(color(R.color.auth_login_button_disabled_background))
    val sendButtonTextColor = MutableLiveData(color(R.color.auth_login_button_disabled_text))

    val splashContainerAlpha = MutableLiveData(1f)
    val inputContainerAlpha = MutableLiveData(0f)
    val forgetContainerAlpha = MutableLiveData(0f)
    val inputAlpha = MutableLiveData(0f)

    val logoMarginTop = MutableLiveData(0)
    val idLabelMarginTop = MutableLiveData(0)
    val idInputMarginTop = MutableLiveData(0)
    val idUnderlineMarginTop = MutableLiveData(0)
    val passwordLabelMarginTop = MutableLiveData(0)
    val passwordInputMarginTop = MutableLiveData(0)
    val passwordUnderlineMarginTop = MutableLiveData(0)

    /**
     * The loaded settings, for the screen to lay out its logo and texts.
     */
    val authData = MutableLiveData<AuthData?>(null)

    private fun color(resId: Int) = ContextCompat.getColor(getApplication(), resId)

    /**
     * Loads the screen settings, then the background video or image.
     */
    fun reloadData() {
        viewModelScope.launch {
            repository.reloadData()
                .onSuccess { authData ->
                    data = authData
                    this@YLAuthViewModel.authData.value = authData
                    val design = authData.design
                    when {
                        design.backgroundVideoUrl.isNotEmpty() ->
                            backgroundCallback?.setBackgroundVideo(design.backgroundVideoUrl)
                        design.backgroundImageUrl.isNotEmpty() ->
                            Glide.with(getApplication<Application>())
                                .asBitmap()
                                .load(design.backgroundImageUrl)
                                .into(BackgroundImageTarget(this@YLAuthViewModel))
                    }
                }
                .onFailure {
                    backgroundCallback?.showReloadError(ReloadAction(this@YLAuthViewModel))
                }
        }
    }

    fun showLoading() {
        loading.value = true
    }

    fun hideLoading() {
        loading.value = false
    }

    /**
     * Signs in with the entered id and password. An id that is not an email address is completed
     * with the configured suffix.
     */
    fun onLoginClick() {
        if (shouldBlock || loginEnabled.value != true) return
        val id = inputId.value.orEmpty().trim()
        val password = inputPassword.value.orEmpty()
        val suffix = data?.auth?.idSuffix.orEmpty()
        val email = if (id.contains("@") || suffix.isEmpty()) id else id + suffix
        shouldBlock = true
        showLoading()
        YLFirebaseAuthentication.signIn(email, password, LoginResultHandler(email, this))
    }

    /**
     * Shows the password reset form in place of the sign-in form.
     */
    fun onForgetClick() {
        if (shouldBlock) return
        isMailSent.value = false
        inputContainerAlpha.value = 0f
        forgetContainerAlpha.value = 1f
    }

    /**
     * Sends the password reset mail to the entered address.
     */
    fun onSendClick() {
        if (shouldBlock || sendEnabled.value != true) return
        val email = inputEmail.value.orEmpty().trim()
        shouldBlock = true
        showLoading()
        YLFirebaseAuthentication.sendPasswordResetEmail(email) { response ->
            hideLoading()
            shouldBlock = false
            when (response) {
                is YLFirebaseResponse.Success -> isMailSent.value = true
                else -> backgroundCallback?.showDialog(
                    R.string.auth_title_login_error,
                    R.string.auth_message_login_error,
                )
            }
        }
    }

    /**
     * Returns from the password reset form to the sign-in form.
     */
    fun onForgetCloseClick() {
        inputContainerAlpha.value = 1f
        forgetContainerAlpha.value = 0f
        isMailSent.value = false
    }

    fun togglePasswordVisibility() {
        isPasswordVisible.value = !(isPasswordVisible.value ?: false)
    }

    companion object {
        fun provideFactory(
            application: Application,
            repository: YLAuthRepository,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                YLAuthViewModel(application, repository) as T
        }
    }
}
