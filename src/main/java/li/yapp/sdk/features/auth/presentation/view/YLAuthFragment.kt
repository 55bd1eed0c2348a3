/*
 * Binds the sign-in and password-reset forms to YLAuthViewModel. Text fields push their contents
 * into its LiveData, and its LiveData drive visibility, alpha, loading and mail-sent state back
 * onto the views. The buttons are Compose content inside the binding, fed by LiveData collected as
 * state. The host activity is handed to the view model as its BackgroundCallback, and each
 * non-null authData fills in the logos and may start the splash fade. Data is loaded only on first
 * creation, and the binding exists only between onCreateView and onDestroyView.
 */
package li.yapp.sdk.features.auth.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.asFlow
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.Color
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.auth.ui.EmailInputObserver
import app.auth.ui.IdInputObserver
import app.auth.ui.InputForgetFadeListener
import app.auth.ui.PasswordInputObserver
import app.auth.ui.PasswordVisibilityObserver
import app.auth.ui.SplashInputFadeListener
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.databinding.FragmentAuthBinding
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.auth.presentation.viewmodel.EyeIconSelector
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * Sign-in form: the logo splash fades into the id and password inputs; "forgot password" swaps
 * them for the reset mail form.
 */
@AndroidEntryPoint
class YLAuthFragment : Hilt_YLAuthFragment() {

    /**
     * Injected by the Hilt base during onAttach, which comes before the view model factory first
     * reads it in onViewCreated.
     */
    @Inject
    lateinit var repository: YLAuthRepository

    /**
     * Created lazily, so the factory and the repository are touched only on first access.
     */
    val viewModel: YLAuthViewModel by viewModels {
        YLAuthViewModel.provideFactory(requireActivity().application, repository)
    }

    /**
     * Nullable because the view can be destroyed while the fragment lives on. It is cleared in
     * onDestroyView so the old view hierarchy is not held.
     */
    var binding: FragmentAuthBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentAuthBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Lets data-binding expressions observe LiveData for as long as this view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // as? gives null instead of throwing when the host does not implement BackgroundCallback.
        viewModel.backgroundCallback = activity as? YLAuthViewModel.BackgroundCallback

        // A null Editable becomes an empty string, so the view model always receives a non-null
        // id, password or email.
        binding.idInput.doAfterTextChanged { viewModel.inputId.value = it?.toString().orEmpty() }
        binding.passwordInput.doAfterTextChanged { viewModel.inputPassword.value = it?.toString().orEmpty() }
        binding.forgetEmailInput.doAfterTextChanged { viewModel.inputEmail.value = it?.toString().orEmpty() }
        // Clearing the field goes through doAfterTextChanged, which also pushes an empty string
        // into the view model.
        binding.idDelete.setOnClickListener { binding.idInput.setText("") }
        binding.forgetEmailDelete.setOnClickListener { binding.forgetEmailInput.setText("") }
        binding.passwordShow.setOnClickListener { viewModel.togglePasswordVisibility() }
        binding.forgetClose.setOnClickListener { fadeForget(toForget = false) }

        val idObserver = IdInputObserver(this)
        viewModel.inputId.observe(viewLifecycleOwner) { idObserver.invoke(it) }
        val passwordObserver = PasswordInputObserver(this)
        viewModel.inputPassword.observe(viewLifecycleOwner) { passwordObserver.invoke(it) }
        val emailObserver = EmailInputObserver(this)
        viewModel.inputEmail.observe(viewLifecycleOwner) { emailObserver.invoke(it) }
        val visibilityObserver = PasswordVisibilityObserver(this)
        // Each visibility change runs the observer and swaps in the eye icon chosen by
        // EyeIconSelector.
        viewModel.isPasswordVisible.observe(viewLifecycleOwner) { visible ->
            visibilityObserver.invoke(visible)
            binding.passwordShow.setImageResource(EyeIconSelector(visible))
        }

        viewModel.idDeleteVisibility.observe(viewLifecycleOwner) { binding.idDelete.visibility = it }
        viewModel.passwordShowIconVisibility.observe(viewLifecycleOwner) { binding.passwordShow.visibility = it }
        viewModel.emailDeleteVisibility.observe(viewLifecycleOwner) { binding.forgetEmailDelete.visibility = it }
        viewModel.loading.observe(viewLifecycleOwner) { binding.progress.isVisible = it }
        // isVisible set to false makes a fully faded container GONE, so it takes no space and no
        // touches. Any alpha above 0 shows it again.
        viewModel.splashContainerAlpha.observe(viewLifecycleOwner) {
            binding.splashContainer.alpha = it
            binding.splashContainer.isVisible = it > 0f
        }
        viewModel.inputContainerAlpha.observe(viewLifecycleOwner) {
            binding.inputContainer.alpha = it
            binding.inputContainer.isVisible = it > 0f
        }
        viewModel.forgetContainerAlpha.observe(viewLifecycleOwner) {
            binding.forgetContainer.alpha = it
            binding.forgetContainer.isVisible = it > 0f
        }
        // The two mail containers are exclusive: false shows the send form, true shows the sent
        // confirmation.
        viewModel.isMailSent.observe(viewLifecycleOwner) { sent ->
            binding.sendMailContainer.isVisible = !sent
            binding.sendMailCompleteContainer.isVisible = sent
        }
        viewModel.authData.observe(viewLifecycleOwner) { data ->
            data ?: return@observe
            val design = data.design
            // Logo image and logo text are exclusive on both the splash and the form. An empty
            // logoImageUrl hides the images and shows logoText. Otherwise Glide loads the URL and
            // the text is hidden.
            listOf(binding.logoImage, binding.splashLogoImage).forEach { image ->
                image.isVisible = design.logoImageUrl.isNotEmpty()
                if (design.logoImageUrl.isNotEmpty()) {
                    Glide.with(this).load(design.logoImageUrl).into(image)
                }
            }
            listOf(binding.logoText, binding.splashLogoText).forEach { text ->
                text.text = design.logoText
                text.isVisible = design.logoImageUrl.isEmpty()
            }
            binding.forgetPasswordOptionMessage.text = design.forgetPasswordText
            binding.forgetPasswordOptionMessage.isVisible = design.forgetPasswordText.isNotEmpty()
            // Called for every non-null value; startSplashFade skips the animation once the splash
            // has faded out.
            startSplashFade()
        }

        binding.loginButton.setContent {
            // collectAsState starts from false and null, so the button is disabled and gray with
            // white text until the LiveData emit. The enabled and disabled states use the same
            // background colour.
            val enabled by viewModel.loginEnabled.asFlow().collectAsState(false)
            val buttonColor by viewModel.loginButtonColor.asFlow().collectAsState(null)
            val textColor by viewModel.loginButtonTextColor.asFlow().collectAsState(null)
            Button(
                onClick = viewModel::onLoginClick,
                enabled = enabled,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = buttonColor?.let { Color(it) } ?: Color.Gray,
                    disabledBackgroundColor = buttonColor?.let { Color(it) } ?: Color.Gray,
                ),
            ) {
                Text(getString(android.R.string.ok), color = textColor?.let { Color(it) } ?: Color.White)
            }
        }
        binding.forgetLabel.setContent {
            // The label reuses forgetTitle's text, read when composed, and opens the reset form.
            TextButton(onClick = { fadeForget(toForget = true) }) {
                Text(binding.forgetTitle.text.toString(), color = Color.White)
            }
        }
        binding.forgetSendMailButton.setContent {
            // Same pattern as the login button: disabled and gray until sendEnabled and the
            // colours emit.
            val enabled by viewModel.sendEnabled.asFlow().collectAsState(false)
            val buttonColor by viewModel.sendButtonColor.asFlow().collectAsState(null)
            val textColor by viewModel.sendButtonTextColor.asFlow().collectAsState(null)
            Button(
                onClick = viewModel::onSendClick,
                enabled = enabled,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = buttonColor?.let { Color(it) } ?: Color.Gray,
                    disabledBackgroundColor = buttonColor?.let { Color(it) } ?: Color.Gray,
                ),
            ) {
                Text(getString(android.R.string.ok), color = textColor?.let { Color(it) } ?: Color.White)
            }
        }

        // On recreation the view model still holds its data, so loading is needed only the first
        // time.
        if (savedInstanceState == null) {
            viewModel.reloadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The logo splash fades out while the sign-in form fades in.
     */
    private fun startSplashFade() {
        // Null or alpha 0 means the splash is already gone, so nothing runs. Otherwise a value
        // from 0 to 1 runs over 300 ms after a 1000 ms hold and is passed to
        // SplashInputFadeListener.
        if ((viewModel.splashContainerAlpha.value ?: 0f) <= 0f) return
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = FADE_DURATION
            startDelay = SPLASH_DURATION
            addUpdateListener(SplashInputFadeListener(this@YLAuthFragment))
            start()
        }
    }

    /**
     * Cross-fades between the sign-in form and the password reset form.
     */
    private fun fadeForget(toForget: Boolean) {
        // The view model is told first. The value then runs from 1 to 0 when opening the reset
        // form, or from 0 to 1 when closing it, over 300 ms, through InputForgetFadeListener.
        if (toForget) viewModel.onForgetClick() else viewModel.onForgetCloseClick()
        ValueAnimator.ofFloat(if (toForget) 1f else 0f, if (toForget) 0f else 1f).apply {
            duration = FADE_DURATION
            addUpdateListener(InputForgetFadeListener(this@YLAuthFragment))
            start()
        }
    }

    companion object {
        /**
         * Both durations are in milliseconds: the fade length and the time the splash stays before
         * fading.
         */
        private const val FADE_DURATION = 300L
        private const val SPLASH_DURATION = 1000L

        fun newInstance() = YLAuthFragment()
    }
}
