package li.yapp.sdk.features.point2.presentation.viewmodel

import android.app.Application
import android.net.Uri
import android.webkit.CookieManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

/**
 * Point card screen: loads the card for the tab's URL with the member id, and exposes the card,
 * its codes and cells, the background, the screen brightness and the screens a cell opens.
 */
class YLPointCardViewModel @AssistedInject constructor(
    @Assisted val url: String,
    @Assisted private val isTabBarChild: Boolean,
    @Assisted private val isScrollMenuChild: Boolean,
    val application: Application,
    val repository: YLPointCardRepository,
) : ViewModel(), DefaultLifecycleObserver {

    @AssistedFactory
    interface Factory {
        fun create(url: String, isTabBarChild: Boolean, isScrollMenuChild: Boolean): YLPointCardViewModel
    }

    /**
     * Screens the card asks its fragment to open.
     */
    sealed class Screen {
        class Login(val authenticationInfo: PointCardLayout.AuthenticationInfo) : Screen()
        class AppLaunch(val link: PointCardLayout.Link) : Screen()
        class FullScreen(val link: PointCardLayout.Link) : Screen()
        class BottomSheet(val link: PointCardLayout.Link) : Screen()
    }

    /**
     * How the shown card came about: Offline shows a cached card, with the server's message as
     * title when there was one.
     */
    sealed class Mode {
        object Normal : Mode()
        class Offline(val title: String) : Mode()
        object Maintenance : Mode()
        object Demo : Mode()
    }

    data class State(
        val backgroundImages: List<String>,
        val backgroundVideoUrl: String,
    )

    enum class BrightnessState {
        Default,
        High,
    }

    val screen = MutableLiveData<Screen?>()

    private val _mode = MutableSharedFlow<Mode>(replay = 1)
    val mode: SharedFlow<Mode> = _mode.asSharedFlow()

    private val _state = MutableLiveData(State(emptyList(), ""))
    val state: LiveData<State> = _state

    private val _brightnessState = MutableLiveData(BrightnessState.Default)
    val brightnessState: LiveData<BrightnessState> = _brightnessState

    private val _card = MutableLiveData<PointCardLayout.Entry>()
    val card: LiveData<PointCardLayout.Entry> = _card

    private val _barcode = MutableLiveData<PointCardLayout.Barcode>()
    val barcode: LiveData<PointCardLayout.Barcode> = _barcode

    private val _qrCode = MutableLiveData<PointCardLayout.Barcode>()
    val qrCode: LiveData<PointCardLayout.Barcode> = _qrCode

    private val _layout = MutableLiveData<PointCardLayout>()
    val layout: LiveData<PointCardLayout> = _layout

    val firstGroup: LiveData<PointCardLayout.Group?> = _layout.map { it.groups.getOrNull(0) }
    val secondGroup: LiveData<PointCardLayout.Group?> = _layout.map { it.groups.getOrNull(1) }
    val thirdGroup: LiveData<PointCardLayout.Group?> = _layout.map { it.groups.getOrNull(2) }

    private val _closeButtonMargin = MutableLiveData(0)
    val closeButtonMargin: LiveData<Int> = _closeButtonMargin

    /**
     * The card scale of the last load, to load again with after a logout.
     */
    var pendingReloadValue: Float? = null
        private set

    /**
     * Whether a cell tap is taken; cleared while a tap is handled.
     */
    var isProcessing = true

    private var isBrightnessHigh = false

    fun updateCloseButtonMargin(margin: Int) {
        _closeButtonMargin.value = margin
    }

    /**
     * Called once the card is laid out, with its width over 300 dp; loads the card for that size.
     */
    fun setViewLayoutInfo(width: Float) {
        pendingReloadValue = width
        reloadData(width)
    }

    fun reloadData(width: Float) {
        viewModelScope.launch {
            val memberId = YLDefaultManager.getInstance(application).externalMemberId
            val layout = try {
                repository.getPointCardLayout(url, memberId, width)
            } catch (e: Exception) {
                _mode.emit(Mode.Offline(""))
                return@launch
            }
            _card.value = layout.entry
            _barcode.value = layout.barcode
            _qrCode.value = layout.qrCode
            _layout.value = layout
            _state.value = State(layout.backgroundImages, layout.backgroundVideoUrl)
            isBrightnessHigh = layout.isBrightnessHigh
            _brightnessState.value = if (isBrightnessHigh) BrightnessState.High else BrightnessState.Default
            _mode.emit(
                when {
                    layout.isCache -> Mode.Offline(layout.errorMessage)
                    layout.isMaintenance -> Mode.Maintenance
                    layout.isDemo -> Mode.Demo
                    else -> Mode.Normal
                },
            )
            if (!layout.isAuthenticated && layout.authenticationInfo.loginUrl.isNotEmpty()) {
                screen.value = Screen.Login(layout.authenticationInfo)
            }
        }
    }

    /**
     * Handles a cell tap, unless another one is still being handled.
     */
    fun onCellClick(component: PointCardLayout.Component) {
        if (!isProcessing) return
        isProcessing = false
        viewModelScope.launch {
            handleCellClick(component)
        }
    }

    /**
     * The screen opened by a cell was shown; the same screen may be asked for again.
     */
    fun onTransitionFinished() {
        screen.value = null
    }

    fun resetBrightness() {
        _brightnessState.value = BrightnessState.Default
    }

    fun trackEvent(eventTracking: PointCardLayout.EventTracking) {
        if (eventTracking.category.isEmpty() && eventTracking.action.isEmpty()) return
        AnalyticsManager.sendEventForPointCard(
            application,
            eventTracking.category,
            eventTracking.action,
            eventTracking.label,
        )
    }

    /**
     * Forgets the member's session: the cookies of the card's site.
     */
    fun deleteToken() {
        val host = Uri.parse(url).host ?: return
        val cookieManager = CookieManager.getInstance()
        cookieManager.getCookie(url)?.split(";")?.forEach { cookie ->
            val name = cookie.substringBefore("=").trim()
            if (name.isNotEmpty()) {
                cookieManager.setCookie(url, "$name=; Max-Age=0; Domain=$host")
            }
        }
        cookieManager.flush()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (isBrightnessHigh) {
            _brightnessState.value = BrightnessState.High
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        _brightnessState.value = BrightnessState.Default
    }

    companion object {
        fun provideFactory(
            factory: Factory,
            url: String,
            isTabBarChild: Boolean,
            isScrollMenuChild: Boolean,
        ): ViewModelProvider.Factory =
            YLPointCardViewModelCompanionProvideFactory1(factory, url, isTabBarChild, isScrollMenuChild)
    }
}
