/*
 * Hosts the app's main screen: it inflates the layout, sets up a navigation bar, a Compose tab
 * bar, a content area and a music player container, and keeps them in step with view model flows
 * collected from onCreate. A deep link in the launch intent is routed at once, while the intent's
 * notification id is held until updateNotifications is called. While the activity is resumed,
 * local broadcasts open notification popups. The tab bar's chosen visibility is kept in
 * tabBarVisibility, so the soft keyboard and onPause can hide it and later restore that choice.
 * The music player slides in from below through an animator, and inMusicFragmentAnimation drops
 * any request that arrives while a slide is running.
 */
package li.yapp.sdk.core.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.updateProgressWithAnimation
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.presentation.view.interfaces.FragmentContainerFragment
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityMainBinding
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.core.data.MemberIdSyncRepository
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.music.presentation.view.YLMusicFragment
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.presentaion.view.YLNotificationDialogFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLGlideSupport
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLTangerine

class YLMainActivity : Hilt_YLMainActivity() {

    companion object {
        private const val TAG = "YLMainActivity"
        const val INTENT_REFERER = "INTENT_REFERER"
    }

    /**
     * Scoped to this activity; onActivityCreate is called from onCreate and again from the tab bar
     * failure snackbar's retry action.
     */
    internal val viewModel: YLMainViewModel by viewModels()
    internal val navigationBar: YLNavigationBar by lazy {
        YLNavigationBar(this)
    }
    /**
     * Hides the tab bar while the keyboard is open, but only if the chosen visibility is VISIBLE.
     * On close it puts back tabBarVisibility rather than VISIBLE, so a bar that was deliberately
     * hidden stays hidden.
     */
    private val onSoftKeyBoardStateChangeListener = object : OnSoftKeyBoardStateChangeListener(this) {
        override fun onOpened() {
            if (tabBarVisibility == View.VISIBLE) {
                tabbar.visibility = View.GONE
            }
        }

        override fun onClosed() {
            if (tabbar.visibility != tabBarVisibility) {
                tabbar.visibility = tabBarVisibility
            }
        }
    }

    /**
     * Holds the visibility last chosen through setTabBarVisibility. The keyboard listener and
     * onPause compare the real visibility against it and restore it, so a change made straight to
     * binding.tabbar.visibility can be undone by them.
     */
    private var tabBarVisibility = View.VISIBLE
    /**
     * Assigned in onCreate; until then tabBarHeight reads as 0.
     */
    internal var tabBar: YLTabBar? = null

    /**
     * Holds at most one snackbar at a time; both snackbar helpers dismiss the current one before
     * showing theirs.
     */
    @JvmField
    internal var snackbar: Snackbar? = null

    @JvmField
    internal var backgroundJob: Job? = null

    /**
     * Set to true when showMusicPlayer's resume step begins and back to false in onAnimationEnd;
     * while it is true, further showMusicPlayer requests return without doing anything.
     */
    var inMusicFragmentAnimation = false

    // AuthenticationManager
    @Inject
    lateinit var authenticationManager : AuthenticationManager

    // MARK: - Tangerine
    @Inject
    lateinit var tangerineModule: YLTangerine

    @Inject
    lateinit var activationCodeManager: ActivationManager

    // MARK: - 通知許諾マネージャー
    @Inject
    lateinit var permissionManager: PermissionManager

    @Inject
    lateinit var billingManager: BillingManager

    @Inject
    lateinit var notifier: YLNotifier

    @Inject
    lateinit var authRepository: YLAuthRepository

    @Inject
    internal lateinit var memberIdSyncRepository: MemberIdSyncRepository

    /**
     * Set first thing in onCreate; every view accessor below reads through it, so none of them may
     * be used before onCreate.
     */
    internal lateinit var binding: ActivityMainBinding

    var musicFragment: YLMusicFragment? = null

    /**
     * Read from the launch intent in onCreate and consumed once by updateNotifications;
     * onNewIntent does not change it.
     */
    internal var pendingNotificationId: String? = null

    // YLNotifier's broadcasts: an entry to show as a popup, or a push message's entry id to look up first.
    private val notificationReceiver = object : BroadcastReceiver() {
        // Receives only between onResume and onPause, because the receiver is registered and
        // unregistered there, so popups appear only while this screen is in front. A broadcast
        // carrying neither extra is ignored.
        override fun onReceive(context: Context, intent: Intent) {
            val entry = intent.getStringExtra("Entry")
            if (entry != null) {
                YLNotificationDialogFragment.newInstance(YLGsonUtil.gson().fromJson(entry, YLNotificationJSON.Entry::class.java))
                    .show(supportFragmentManager, YLNotificationDialogFragment::class.java.simpleName)
            } else {
                val entryId = intent.getStringExtra("entry_id") ?: return
                // Runs in lifecycleScope, so the lookup is cancelled if the activity is destroyed
                // first.
                lifecycleScope.launch { showNotificationDialogCoroutine(entryId, notifier) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and setNavigationBarBinding, since both use
        // views from it.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavigationBarBinding(binding.mainNavigationBarLayout)

        // navigationBarLayoutとtabbarにタッチイベントを消費するリスナーを設定します。
        binding.navigationBarLayout.setOnTouchListener(ConsumeTouchListener())
        binding.tabbar.setOnTouchListener(ConsumeTouchListener())

        // contentをnavigationBarLayoutの下、tabbarの上に配置する
        applyContentConstraints(false)

        tangerineModule.addCustomButton(binding.tangerineIconLayout)

        tabBar = YLTabBar(this)

        viewModel.onActivityCreate()

        // Each collector gets its own coroutine so that one suspended collect cannot hold back the
        // others.
        lifecycleScope.launch {
            designSettingsFlowCollector()
        }

        lifecycleScope.launch {
            tabBarFlowCollector()
        }

        lifecycleScope.launch {
            navigationBarFlowCollector()
        }

        lifecycleScope.launch {
            tabBarInfoFailureFlowCollector()
        }

        // The fragment attach and back stack listeners receive this activity, so they can adjust
        // the bars as fragments change.
        supportFragmentManager.addFragmentOnAttachListener(FragmentAttachListener(this))
        supportFragmentManager.addOnBackStackChangedListener(MainBackStackListener(this))

        // The fragment in R.id.content is asked to pop its own back stack first. If it is not a
        // FragmentContainerFragment, or returns false, the callback disables itself and dispatches
        // again so the next handler or the default behaviour runs. It then re-enables itself so
        // later presses reach it first. Without the disable step, the dispatch would call this
        // same callback again.
        onBackPressedDispatcher.addCallback(
            owner = this,
            onBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val isHandled =
                        (supportFragmentManager.findFragmentById(R.id.content) as? FragmentContainerFragment)?.popFirstBackStack()
                    if (isHandled != true) {
                        isEnabled = false
                        onBackPressedDispatcher.onBackPressed()
                        isEnabled = true
                    }
                }
            }
        )

        // Queries run here first; the notifier and tangerine setup below uses their results.
        lifecycleScope.launch {
            // アプリの権限取得後にtangerineの設定を行う
            val isTangerineEnabled: Boolean = tangerineModule.isTangerineEnabled(this@YLMainActivity)

            val displayedPermissions: List<PermissionManager.Permissions> =
                viewModel.fetchDisplayedPermissions()

            val isPushPermissionsDisplayed =
                displayedPermissions.contains(PermissionManager.Permissions.PUSH)
            val isGeoPushPermissionsDisplayed =
                displayedPermissions.contains(PermissionManager.Permissions.GEO_PUSH_LOCATION)
            val isTangerineDisplayed =
                displayedPermissions.contains(PermissionManager.Permissions.TANGERINE)

            // Each flag passed below is the negation of whether that permission was already
            // displayed. The geo flag is also false when tangerine is enabled. For example, with
            // tangerine enabled and GEO_PUSH_LOCATION not yet displayed, the third argument is
            // false.
            launch(Dispatchers.Main) {
                // 通知チャンネルを準備する
                notifier.createNotificationChannel()

                // 未許可のパーミッションを収集しダイアログを表示する
                notifier.checkPermissions(
                    permissionManager,
                    !isPushPermissionsDisplayed,
                    !isGeoPushPermissionsDisplayed && !isTangerineEnabled
                )

                // tangerineにパーミッションを渡して、権限取得時のコールバックを設定する
                tangerineModule.setup(
                    this@YLMainActivity,
                    permissionManager,
                    !isTangerineDisplayed,
                )
            }
        }

        // Removed again in onDestroy.
        addSoftKeyboardStateChangeListener(onSoftKeyBoardStateChangeListener)

        // The referrer defaults to an empty string when the extra is missing. Only an error result
        // produces feedback, shown as a long snackbar.
        intent.data?.let { uri ->

            val referrer = intent.extras?.getString(INTENT_REFERER) ?: ""

            when (val result = viewModel.executeDeepLink(this, uri, referrer)) {
                is YLRouterRedirectResult.Error -> {
                    makeSnackbar(binding.root, result.errorMessage.get(this), Snackbar.LENGTH_LONG).show()
                }
                else -> Unit // do nothing here.
            }
        }

        YLMarketingCloud.fetchDeepLink(this, intent)
        pendingNotificationId = intent.getStringExtra("notificationIdentifier")
        // The account is sent only when authentication is enabled; the coroutine is tied to this
        // activity's lifecycle.
        if (authenticationManager.isAuthEnabled()) {
            lifecycleScope.launch {
                sendAuthAccountCoroutine()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        tangerineModule.onActivityResult(requestCode, resultCode)
    }

    /**
     * The fragment is removed with commitAllowingStateLoss because instance state may already be
     * saved by this point, and a plain commit would throw. musicFragment is cleared so nothing is
     * called on it later.
     */
    override fun onDestroy() {
        musicFragment?.stopMusicService()
        supportFragmentManager.findFragmentById(R.id.music_player_container)?.let { fragment ->
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        musicFragment = null
        tangerineModule.release(application)
        removeSoftKeyboardStateChangeListener(onSoftKeyBoardStateChangeListener)
        super.onDestroy()
    }

    /**
     * From a new intent, only the Marketing Cloud deep link is read; intent.data and the
     * notification id are not handled here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        YLMarketingCloud.fetchDeepLink(this, intent)
    }

    /**
     * If the keyboard hid the tab bar, its chosen visibility is restored here so the screen does
     * not come back with the bar missing.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        if (tabbar.visibility != tabBarVisibility) {
            tabbar.visibility = tabBarVisibility
        }
    }

    /**
     * The receiver is registered on every resume and unregistered in onPause, so it is never
     * registered twice.
     */
    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, IntentFilter("INTENT_FILTER_NOTIFICATION"))
        // ログインしていない場合はアプリを再起動する
        authenticationManager.isSignedIn { isSignedIn ->
            if (isSignedIn) {
                lifecycleScope.launch {
                    activationResumeCoroutine()
                }
                // Google Play開発者サービスのチェック
                val api = GoogleApiAvailability.getInstance()
                val result = api.isGooglePlayServicesAvailable(this)
                if (result != ConnectionResult.SUCCESS) {
                    if (api.isUserResolvableError(result)) {
                        api.showErrorNotification(this, result)
                    }
                }
                lifecycleScope.launch { checkBillingCoroutine() }
                lifecycleScope.launch { memberIdSyncRepository.updateMemberId() }
            } else {
                // Restarts the app whenever no user is signed in; the checks above are skipped in
                // that case.
                YLRouter.restartApp(this)
            }
        }
    }

    private suspend fun designSettingsFlowCollector() {
        DesignSettingsFlowCollector(this).collect()
    }

    private suspend fun tabBarFlowCollector() {
        TabBarFlowCollector(this).collect()
    }

    private suspend fun navigationBarFlowCollector() {
        NavigationBarFlowCollector(this).collect()
    }

    private suspend fun tabBarInfoFailureFlowCollector() {
        TabBarInfoFailureFlowCollector(this).collect()
    }

    private suspend fun sendAuthAccountCoroutine() {
        SendAuthAccountCoroutine(this)()
    }

    private suspend fun activationResumeCoroutine() {
        activationCodeManager.onResume(this)
    }

    private suspend fun checkBillingCoroutine() {
        CheckBillingCoroutine(this)()
    }

    /**
     * The background color is always applied. The image view is shown and loaded only when the URI
     * differs from Uri.EMPTY, and is hidden otherwise. The progress bar takes the back button
     * color through SRC_IN, which replaces the drawable's color and keeps its alpha.
     */
    internal fun applyDesignSettings(settings: ApplicationDesignSettings) {
        findViewById<View>(R.id.custom_background_view)?.setBackgroundColor(settings.background.backgroundColor)
        findViewById<ImageView>(R.id.custom_background_image_view)?.let { imageView ->
            if (settings.background.backgroundImageUri != Uri.EMPTY) {
                imageView.visibility = View.VISIBLE
                YLGlideSupport.with(this).load(settings.background.backgroundImageUri.toString(), imageView)
            } else {
                imageView.visibility = View.GONE
            }
        }
        binding.progressBar.progressDrawable?.setColorFilter(
            settings.navigationBar.backButtonColor,
            PorterDuff.Mode.SRC_IN
        )
    }

    // メインのナビゲーションバーを隠し、それ以外を取り除いてから指定のViewを追加する
    internal fun replaceNavigationBar(view: View) {
        // The main bar is made INVISIBLE instead of removed, so it keeps its layout space and
        // resetNavigationBar can show it again.
        val navigationBarContainer: ViewGroup = binding.navigationBarContainer
        navigationBarContainer.children.forEach { child ->
            if (child.id == binding.mainNavigationBarLayout.root.id) {
                child.visibility = View.INVISIBLE
            } else {
                navigationBarContainer.removeView(child)
            }
        }
        navigationBarContainer.addView(view)
    }

    // メインのナビゲーションバーを再表示し、それ以外を取り除く
    internal fun resetNavigationBar() {
        // May be called after destruction; in that case the views are left alone.
        if (!isDestroyed) {
            binding.navigationBarContainer.children.forEach { child ->
                if (child.id == binding.mainNavigationBarLayout.root.id) {
                    child.visibility = View.VISIBLE
                } else {
                    binding.navigationBarContainer.removeView(child)
                }
            }
        }
    }

    internal fun showTabBarInfoFailureSnackBar() {
        // Returns without showing anything if the application is not a BaseApplication.
        val baseApplication = application as? BaseApplication ?: return
        snackbar?.dismiss()
        // The snackbar attaches to the content's first child when that child is a
        // CoordinatorLayout, and to the root view otherwise.
        val parent: ViewGroup = binding.content.getChildAt(0) as? CoordinatorLayout ?: binding.root
        val warningSnackbar = makeNetworkWarningSnackbar(
            baseApplication,
            parent,
            SnackbarWarningTarget.TAB_BAR
        ) {
            viewModel.onActivityCreate()
        }
        snackbar = warningSnackbar
        warningSnackbar?.show()
    }

    internal fun updateNotifications() {
        // The notification id from the launch intent is delivered once, after the first successful
        // activation, and then cleared so later calls do not repeat it.
        notifier.notifyMessageOnStartup(pendingNotificationId, this)
        pendingNotificationId = null
    }

    /**
     * Opens the url as a link of the given MIME type.
     */
    fun redirect(url: String, mimeType: String) {
        // Wraps the URL and type in a made-up entry so the router handles it like any other entry.
        YLRouter.redirectToActivity(this, YLCommonEntry.makeFakeEntry(YLLink(href = url, type = mimeType)))
    }

    fun showMusicPlayer(requestUrl: String) {
        // The work is deferred to the next ON_RESUME. An observer added while the activity is
        // already resumed gets onResume straight away. Because the observer removes itself, each
        // call runs at most once.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                lifecycle.removeObserver(this)
                // アニメーション中は二重に処理しない
                if (inMusicFragmentAnimation) {
                    return
                }
                inMusicFragmentAnimation = true
                // Any previous player is removed first, so the container holds only one music
                // fragment.
                deleteMusicPlayer()
                val musicFragment = YLMusicFragment.newInstance(requestUrl)
                supportFragmentManager.beginTransaction()
                    .add(R.id.music_player_container, musicFragment)
                    .commit()
                this@YLMainActivity.musicFragment = musicFragment
                val target = binding.musicPlayerContainer
                val fullScreenHeight = binding.root.height
                // The container starts GONE and moved down by the full root height, so it is
                // off-screen until onAnimationStart makes it visible.
                target.visibility = View.GONE
                target.translationY = fullScreenHeight.toFloat()
                // Over 300 ms the animator emits values from 1 down to 0; MediaPlayerSlideListener
                // receives each value together with the container and the full height.
                val animator = ValueAnimator.ofFloat(1F, 0F).also {
                    it.duration = 300
                }
                val listener = MediaPlayerSlideListener(target, fullScreenHeight, this@YLMainActivity)
                animator.addUpdateListener(listener)
                animator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animator: Animator) {
                        target.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        // Once the player is in place, the content's bottom padding becomes the
                        // full tab bar height, for example 56 for a 56 px bar. The fragment then
                        // loads its data.
                        setContentPaddingBottom(1F)
                        this@YLMainActivity.musicFragment?.reloadData()
                        inMusicFragmentAnimation = false
                    }
                })
                animator.start()
            }
        })
    }

    /**
     * Unlike onDestroy, this uses a plain commit, so it must run before instance state is saved.
     */
    fun deleteMusicPlayer() {
        fadeoutStop()
        supportFragmentManager.findFragmentById(R.id.music_player_container)?.let { fragment ->
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
        musicFragment = null
    }

    // アプリの再生を停止させる
    fun fadeoutStop() {
        musicFragment?.fadeoutStop()
    }

    /**
     * If a layout is pending, the bar is measured at its current measured width, exactly, with an
     * unspecified height, so the value reflects its content before the next layout pass.
     */
    val appBarHeight: Int
        get() = binding.navigationBarLayout.let {
            if (it.isLayoutRequested) {
                val widthSpec = View.MeasureSpec.makeMeasureSpec(it.measuredWidth, View.MeasureSpec.EXACTLY)
                val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                it.measure(widthSpec, heightSpec)
            }
            it.measuredHeight
        }

    val navigationBarLayout: View
        get() = binding.navigationBarLayout

    val navigationBarContentContainer: ViewGroup
        get() = binding.navigationBarContentContainer

    val tabBarHeight: Int
        get() = tabBar?.tabBarHeight ?: 0

    val tabbar: ComposeView
        get() = binding.tabbar

    /**
     * Cloning binding.main keeps every other constraint. With true, the content's top is pinned to
     * the parent top and sits under the navigation bar; with false it starts below the bar. In
     * both cases the bottom is pinned to the tab bar's top.
     */
    fun applyContentConstraints(isContainedNavigationBar: Boolean) {
        ConstraintSet().apply {
            clone(binding.main)
            if (isContainedNavigationBar) {
                connect(R.id.content, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            } else {
                connect(R.id.content, ConstraintSet.TOP, R.id.navigation_bar_layout, ConstraintSet.BOTTOM)
            }
            connect(R.id.content, ConstraintSet.BOTTOM, R.id.tabbar, ConstraintSet.TOP)
            applyTo(binding.main)
        }
    }

    fun setNavigationBarVisibility(visibility: Int) {
        binding.navigationBarLayout.visibility = visibility
    }

    /**
     * Also stores the value as the one the keyboard listener and onPause restore.
     */
    fun setTabBarVisibility(visibility: Int) {
        tabBarVisibility = visibility
        binding.tabbar.visibility = visibility
    }

    fun setTabBarTransitionY(ratio: Float) {
        // A ratio of 0 leaves the bar in place and 1 moves it down by its full height; for
        // example, a 56 px bar at 0.5 moves 28 px.
        binding.tabbar.translationY = tabBarHeight * ratio
    }

    fun setContentPaddingBottom(ratio: Float) {
        with (binding.content) {
            // The result is truncated by toInt, so 55 × 0.5 = 27.5 gives 27.
            val paddingBottom = (tabBarHeight * ratio).toInt()
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    fun changeProgress(progress: Int) {
        binding.progressBar.updateProgressWithAnimation(progress)
    }

    fun changeVisibleProgressBar(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * True only if the tab bar and all its ancestors are visible and the view is attached to a
     * window.
     */
    fun isTabBarShown(): Boolean {
        return binding.tabbar.isShown
    }

    fun showMusicReloadDataErrorSnackbar() {

        val target = binding.musicPlayerContainer
        val fullScreenHeight = binding.root.height

        // Runs from 0 to 1 over 300 ms, the reverse direction of the slide in showMusicPlayer.
        val animator = ValueAnimator.ofFloat(0F, 1F).also {
            it.duration = 300
        }
        val listener = TabBarSlideListener(target, fullScreenHeight, this)
        animator.addUpdateListener(listener)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                // The bottom padding is set back to 0, the previous snackbar is replaced, and the
                // field is cleared when the new one is dismissed.
                setContentPaddingBottom(0F)
                snackbar?.dismiss()
                val bar = this@YLMainActivity.makeSnackbar(binding.root)
                bar.addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        super.onDismissed(transientBottomBar, event)
                        snackbar = null
                    }
                })
                bar.show()
                snackbar = bar
            }
        })
        animator.start()
    }
}
