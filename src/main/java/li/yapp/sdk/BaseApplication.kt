/*
 * Acts as the process-wide hub that sets up the SDK's helpers, tracks activities and reacts to the
 * app going to the foreground or background. onCreate publishes the instance through the
 * companion, runs the setup hooks and registers itself for activity callbacks and, last, for
 * process lifecycle events. Activity callbacks keep soft references to the last resumed activity
 * and to a started YLMainActivity, which runOnMainActivity uses or waits for. Process onResume and
 * onStop handle review prompts, refreshing the messaging token and a one-shot background skip
 * flag. The injected lateinit fields are read inside onCreate, so they must be filled by then or
 * access throws.
 */
package li.yapp.sdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Bundle
import android.view.WindowManager

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.WorkerFactory

import coil.ImageLoader
import coil.ImageLoaderFactory

import com.facebook.stetho.Stetho
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import java.lang.ref.SoftReference
import java.util.LinkedList

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.isDebuggable
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.notification.YLNotifier
import li.yapp.sdk.misc.YLBoomerangAppSettings
import li.yapp.sdk.misc.YLPolaSale
import li.yapp.sdk.support.NewRelicSupport
import li.yapp.sdk.support.YLAppsFlyer
import li.yapp.sdk.support.YLKarteTracker
import li.yapp.sdk.support.YLMarketingCloud
import li.yapp.sdk.support.YLOmni7
import li.yapp.sdk.support.YLRakutenPointCard
import li.yapp.sdk.support.YLRepro

/**
 * アプリケーションクラスです。
 */
abstract class BaseApplication: Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver, ImageLoaderFactory, Configuration.Provider {
    companion object {
        @JvmField
        val className = BaseApplication::class.simpleName ?: ""

        /**
         * Null until onCreate runs and again after onTerminate, so callers of application must
         * handle null.
         */
        protected var instance: BaseApplication? = null

        /**
         * アプリケーションクラスのインスタンスを返します。
         */
        val application get() = instance

        /**
         * The app counts as a preview build when the activation_code string resource is empty.
         */
        fun isPreview(context : Context) : Boolean {
            val activationCode = context.getString(R.string.activation_code)
            return activationCode.isNullOrEmpty()
        }

        fun getIconPath(iconPath : String) : String = when (iconPath.run { startsWith("http:", false) || startsWith("https:", false) }) {
            true -> iconPath
            else -> {
                "https://cdn.example/static/2x/icon/" + iconPath
            }
        }
    }

    @set:JvmName("setWarningTarget")
    @get:JvmName("getWarningTarget")
    var warningTarget: SnackbarWarningTarget = SnackbarWarningTarget.NONE

    /**
     * Soft references let these activities be collected under memory pressure, so get() can return
     * null even before the matching callback clears them.
     */
    private var currentActivityRef = SoftReference<Activity>(null)
    private var mainActivityRef = SoftReference<YLMainActivity>(null)

    /**
     * YLMainActivityが開始されるまで待機するRunnable
     */
    private val pendingMainRunnables = LinkedList<MainActivityRunnable>()

    /**
     * Set by skipEnteringBackground and reset by the next onStop, so exactly one background
     * transition is ignored.
     */
    private var skipBackground = false

    fun currentActivity(): Activity? = currentActivityRef.get()

    @Inject
    @ApplicationCoroutineScope
    lateinit var applicationCoroutineScope: CoroutineScope

    @Inject lateinit var workerFactory: WorkerFactory
    @Inject lateinit var applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase

    @Inject lateinit var applicationDesignSettingsRepository: ApplicationDesignSettingsRepository
    @Inject lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase
    @Inject lateinit var reviewDialogManager: ReviewDialogManager
    @Inject lateinit var imageLoader: ImageLoader
    @Inject lateinit var boomerangAppSettings: YLBoomerangAppSettings
    @Inject lateinit var notifier: YLNotifier
    @Inject lateinit var newRelicSupport: NewRelicSupport
    @Inject lateinit var anywhereActivityResultLauncher: AnywhereActivityResultLauncher

    /**
     * Reads the repository on every access rather than caching the map.
     */
    val config: Map<String, String>
        get() = applicationDesignSettingsRepository.applicationDesignConfigForCompatibility

    /**
     * Application Configのキーに対応する値を返します
     */
    fun getConfig(keyString: String) = config[keyString]

    override fun onCreate(owner: LifecycleOwner) {
    }

    /**
     * instance is set first so helpers reached during setup can use application; the process
     * observer is added last, so onResume reaches the review manager and messaging use case only
     * after every setup step has run.
     */
    override fun onCreate() {
        super<Application>.onCreate()
        instance = this

        registerActivityLifecycleCallbacks(this)

        setupSettingsForBoomerangApp()
        initJodaTime()

        // getSystemService may return null, in which case no shortcut is published.
        val shortcutManager = getSystemService(ShortcutManager::class.java)
        if (shortcutManager != null) {
            val licencesIntent = Intent(this, OssLicensesMenuActivity::class.java).apply {
                action = Intent.ACTION_VIEW
            }

            val licenseShortcut = ShortcutInfo.Builder(this, "shortcut_licence")
                .setShortLabel(this.resources.getString(R.string.shortcut_short_label_licence))
                .setLongLabel(this.resources.getString(R.string.shortcut_long_label_licence))
                .setIcon(Icon.createWithResource(this, R.drawable.icon_license))
                .setIntent(licencesIntent)
                .build()

            // Assigning dynamicShortcuts replaces every earlier dynamic shortcut with just this
            // licence entry.
            shortcutManager.dynamicShortcuts = listOf(licenseShortcut)
        }

        setupAppsFlyer()
        setupMarketingCloud()

        setupKarte()

        setupRakutenPointCard()

        setupStetho()

        setupRxJava2()

        setupRepro()

        setupOmni7()

        newRelicSupport.setup(this)

        anywhereActivityResultLauncher.setup(this)

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * A missing key gives transparent; otherwise Color.parseColor decides, e.g. "#80FF0000" gives
     * half-transparent red, and a malformed string throws IllegalArgumentException.
     */
    fun getColor(colorKey : String): Int {
        return when(val color = getConfig(colorKey)) {
            null -> Color.TRANSPARENT
            else -> Color.parseColor(color)
        }
    }

    fun isPreview(): Boolean = Companion.isPreview(this)

    open fun isTest(): Boolean = false

    override fun newImageLoader(): ImageLoader {
        return imageLoader
    }

    /**
     * FLAG_SECURE is added when the ban_screenshot resource is true, or, in preview builds only,
     * when the user's ban-screenshot preference is on.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val bannedScreenshot = when {
            isPreview() -> PreferenceManager.getDefaultSharedPreferences(this).getBoolean(getString(R.string.preference_key_ban_screenshot), false)
            else -> false
        } || activity.resources.getBoolean(R.bool.ban_screenshot)
        if (bannedScreenshot) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // Launchers are registered here, while the activity is still being created, and design
        // settings are collected only while it is STARTED, restarting on each start.
        if (activity is ComponentActivity) {
            YLRouter.registerActivityResultLaunchers(activity)
            activity.lifecycleScope.launch {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    applicationDesignSettingsUseCase.observe().collect(StatusBarColorUpdater(activity))
                }
            }
        }
    }

    /**
     * Clears only if the destroyed activity is still the current one, so a newer resumed activity
     * is not lost when an older one is destroyed.
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivityRef.get() === activity) {
            currentActivityRef = SoftReference(null)
        }
    }

    override fun onActivityPaused(activity: Activity) {
    }

    /**
     * Each resume overwrites the reference, so currentActivity always returns the most recently
     * resumed activity.
     */
    override fun onActivityResumed(activity: Activity) {
        currentActivityRef = SoftReference(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * Queued runnables are drained in the order they were added; any runOnMainActivity call made
     * during the drain runs at once because mainActivityRef is already set.
     */
    override fun onActivityStarted(activity: Activity) {
        if (activity is YLMainActivity) {
            mainActivityRef = SoftReference(activity)

            while (pendingMainRunnables.isNotEmpty()) {
                pendingMainRunnables.poll()?.run(activity)
            }
        }
    }

    /**
     * Once the main activity stops, runOnMainActivity goes back to queueing.
     */
    override fun onActivityStopped(activity: Activity) {
        if (activity is YLMainActivity) {
            mainActivityRef = SoftReference(null)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {
    }

    /**
     * Runs when the whole process comes to the foreground; the token update is launched
     * asynchronously in the process lifecycle scope.
     */
    override fun onResume(owner: LifecycleOwner) {
        reviewDialogManager.onApplicationEnterForeground(this)
        owner.lifecycleScope.launch {
            firebaseCloudMessagingUseCase.updateToken()
        }
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    /**
     * Runs when the process goes to the background; currentActivity can still return the last
     * activity here because it is cleared only on destroy.
     */
    override fun onStop(owner: LifecycleOwner) {
        // 対応アプリの場合のみバックグラウンド遷移時の専用処理を行う
        if(skipBackground) {
            skipBackground = false
        }
        else {
            currentActivity()?.let {
                if(YLPolaSale.isPolaSale(it)) {
                    YLPolaSale.onAppBackground(it)
                }
            }
        }
    }

    /**
     * The injected scope is cancelled first, so coroutines such as the settings removal stop
     * before helpers are disposed; instance is cleared last.
     */
    override fun onTerminate() {
        applicationCoroutineScope.cancel()
        YLAppsFlyer.dispose(this)
        YLRepro.dispose(this)
        AnalyticsManager.dispose()
        YLOmni7.dispose()
        YLKarteTracker.dispose()
        newRelicSupport.dispose()
        super.onTerminate()
        instance = null
    }

    /**
     * YLMainActivity上で実行する処理
     */
    fun interface MainActivityRunnable {

        fun run(mainActivity: YLMainActivity)
    }

    /**
     * Runs immediately on the calling thread when a YLMainActivity is started, otherwise waits in
     * the queue until onActivityStarted sees one.
     */
    fun runOnMainActivity(runnable: MainActivityRunnable) {
        val mainActivity = mainActivityRef.get()

        if (mainActivity != null) {
            runnable.run(mainActivity)
        } else {
            pendingMainRunnables.add(runnable)
        }
    }

    /**
     * AppsFlyerをsetupする
     */
    open fun setupAppsFlyer() {
        YLAppsFlyer.setup(this)
    }

    /**
     * Karteをsetupする
     */
    open fun setupKarte() {
        YLKarteTracker.setup(this)
    }

    /**
     * Marketing Cloudをsetupする
     */
    open fun setupMarketingCloud() {
        YLMarketingCloud.initialize(this)
    }

    /**
     * omni7を有効にする
     */
    fun setupOmni7() {
        YLOmni7.setup(this)
    }

    /**
     * 楽天ポイントカードを有効にする
     */
    open fun setupRakutenPointCard() {
        YLRakutenPointCard.initialize(this)
    }

    /**
     * Reproを有効にする
     */
    open fun setupRepro() {
        YLRepro.setup(this)
    }

    /**
     * rxjava2のエラーハンドリング
     */
    fun setupRxJava2() {
        // 配送できなかったエラーは元の例外を取り出して握りつぶす
        RxJavaPlugins.setErrorHandler { throwable ->
            val error = if (throwable is UndeliverableException) throwable.cause else throwable
            error?.message
        }
    }

    /**
     * Boomerangアプリ向けの設定を削除する
     */
    fun setupSettingsForBoomerangApp() {
        // Removal runs asynchronously on the injected scope, so onCreate does not wait for it.
        applicationCoroutineScope.launch {
            boomerangAppSettings.removeSettings(this@BaseApplication)
        }
    }

    /**
     * stethoの初期化
     */
    fun setupStetho() {
        // Stetho starts only in debuggable builds that are not running as tests (isTest is false
        // unless a subclass overrides it).
        if (isDebuggable() && !isTest()) {
            Stetho.initializeWithDefaults(this)
        }
    }

    /**
     * 次のバックグランド遷移で行う処理を一度だけ無視したい時に使う
     */
    fun skipEnteringBackground() {
        skipBackground = true
    }

    // 必要に応じてサブクラスでオーバーライドする
    open fun initJodaTime() {
    }

    /**
     * WorkManager builds workers through the injected factory.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()
}
