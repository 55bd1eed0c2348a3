/*
 * Runs the launch screen: it resolves an activation code and sku from the intent, a deep link or
 * stored values, performs device registration and bootstrap while the repository reports them as
 * still needed, and then hands off to the next screen. onResume drives the whole decision each
 * time the screen comes to the front. activationLauncher and onActivityResult handle what comes
 * back from the preview activation screen and the sign-in screen, and the sign-in screen always
 * uses request code 1000. activationCenterDidFinishActivating chooses between the welcome flow,
 * the main screen and sign-in.
 */
package li.yapp.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.launch

import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.YLBigBangRepository
import li.yapp.sdk.core.data.datastore.YLBigBangLocalDataSource
import li.yapp.sdk.core.data.datastore.YLBigBangRemoteDataSource
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.rx.request.RequestCacheObservable
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLGsonUtil
import app.adapters.startNextActivityCoroutine
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.misc.YLAmostyleUtil
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.support.YLMarketingCloud

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory


@AndroidEntryPoint
class YLSplashActivity : Hilt_YLSplashActivity() {

    @Inject
    lateinit var firebaseCloudMessagingUseCase: FirebaseCloudMessagingUseCase

    @Inject
    lateinit var welcomeUseCase: WelcomeUseCase

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var requestCacheObservable: RequestCacheObservable

    @Inject
    lateinit var activationCodeManager: ActivationManager

    /**
     * Registered as a field initialiser because activity result launchers must be registered
     * before the activity is started. Without an OK result carrying a code, the sign-in screen
     * opens instead, and cancelling it finishes this activity through onActivityResult.
     */
    private val activationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val activationCode = it.data?.getStringExtra("code")
        if (it.resultCode == RESULT_OK && activationCode != null) {
            startNextActivityCoroutine(this, activationCode)
        } else {
            startActivityForResult(Intent(this, YLAuthActivity::class.java), 1000)
        }
    }

    companion object {
        /**
         * qualifiedName is null for local or anonymous classes, hence the empty fallback.
         */
        val TAG: String = YLSplashActivity::class.qualifiedName ?: ""

        /**
         * Retrofit requires the base URL to end in a slash, and the Rx call adapter lets the
         * service methods return RxJava 2 types such as those chained with flatMapCompletable in
         * onResume.
         */
        private fun getYappliService(context: Context): YLService {
            val endpoint = YLAPIUtil.endpoint(context)
            val parser = YLGsonUtil.gson()
            return Retrofit.Builder()
                .baseUrl("https://" + endpoint.host + "/")
                .addConverterFactory(GsonConverterFactory.create(parser))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(YLService::class.java)
        }

        /**
         * clearActivityStack starts the main screen in a new task with the current task cleared.
         * Missing extras are copied as null, and the deep link extras are added last, so they
         * overwrite any key of the same name.
         */
        fun createMainActivityIntent(context: Context, currentIntent: Intent, clearActivityStack: Boolean): Intent {
            val returnIntent = Intent(context, YLMainActivity::class.java)
            returnIntent.putExtra("notificationIdentifier", currentIntent.getStringExtra("notificationIdentifier"))
            returnIntent.putExtra("INTENT_REFERER", currentIntent.getStringExtra("INTENT_REFERER"))
            returnIntent.data = currentIntent.data

            if (clearActivityStack) {
                returnIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

            YLMarketingCloud.getDeepLink(currentIntent)?.run { returnIntent.putExtras(this) }
            return returnIntent
        }
    }

    /**
     * Updates the push token, then activates the code: on success the next screen opens,
     * otherwise the splash closes.
     */
    private fun startNextActivityCoroutine(activity: YLSplashActivity, activationCode: String) {
        activity.lifecycleScope.launch { activity.startNextActivityCoroutine(activationCode) }
    }

    internal fun activationCenterDidFinishActivating() {
        this.lifecycleScope.launch {
            val hasWelcome = welcomeUseCase.hasWelcome()
            val fromIntent = intent
            // Every branch ends with the fade transition, but only the two signed-in branches
            // finish this activity; the sign-in screen is started for a result so that cancelling
            // it closes the splash.
            authenticationManager.isSignedIn({ isSignedIn ->

                if (isSignedIn) {
                    if (hasWelcome) {
                        val startIntent = YLWelcomeActivity.createStartIntent(
                            this@YLSplashActivity, emptyList(),
                            welcomeUseCase.doSkipLoadedLinksOnStartup(),
                            false
                        )
                        startIntent.putExtra(
                            "notificationIdentifier",
                            fromIntent.getStringExtra("notificationIdentifier")
                        )
                        startIntent.data = fromIntent.data

                        val deepLink = YLMarketingCloud.getDeepLink(fromIntent)
                        if (deepLink != null) {
                            startIntent.putExtras(deepLink)
                        }

                        startActivity(startIntent)
                        finish()
                    } else {
                        // When the splash is not the task root, the main screen is started in a
                        // cleared new task.
                        val newIntent = createMainActivityIntent(this@YLSplashActivity, fromIntent, !isTaskRoot)
                        startActivity(newIntent)
                        finish()
                    }
                } else {
                    startActivityForResult(Intent(this@YLSplashActivity, YLAuthActivity::class.java), 1000)
                }
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code used for the sign-in screen in both launch paths.
        if (requestCode == 1000 && resultCode == RESULT_CANCELED) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this call comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (BaseApplication.isPreview(this)) {
            findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()

        val intent = intent
        val defaults = YLDefaultManager.getInstance(this)

        activationCodeManager.checkChangeLocale()

        var code = intent.getStringExtra("code")
        // An absent or empty extra becomes null, so the deep link below is consulted only when the
        // extra gave no usable code.
        if (code?.isNotEmpty() != true) {
            code = null
        }

        var sku = intent.getStringExtra("sku")
        if (sku?.isNotEmpty() != true) {
            sku = null
        }

        if (code == null && intent.action == Intent.ACTION_VIEW) {
            val data = intent.data
            if (data != null && data.isHierarchical) {
                code = data.getQueryParameter("code")
                val skuOnQuery = data.getQueryParameter("sku")
                // An sku from the extra wins; the query value is taken only when the extra gave
                // none.
                if (sku.isNullOrEmpty() && skuOnQuery.isNullOrEmpty().not()) {
                    sku = skuOnQuery
                }

                if (resources.getBoolean(R.bool.enableHostConfig)) {
                    val host = data.getQueryParameter("host")
                    // When host config is enabled, a link without a host parameter overwrites any
                    // host stored by an earlier link.
                    if (host != null && host.isNotEmpty()) {
                        YLAPIUtil.setHostToSharedPreferences(applicationContext, host)
                    } else {
                        YLAPIUtil.setHostToSharedPreferences(applicationContext, "")
                    }
                }
            }
        }

        // 前回リクエスト時のコードを保持
        if (code.isNullOrEmpty()) {
            // An empty code from the query string also falls back to the stored activation code.
            code = activationCodeManager.getActivationCode()
        }

        if (sku.isNullOrEmpty()) {
            sku = if (BaseApplication.isPreview(this)) {
                defaults.sku
            } else {
                getString(R.string.sku)
            }
        }
        // Stored before the requests below, so the X-SKU header carries the sku resolved here.
        defaults.sku = sku ?: ""

        // Outside preview builds nothing is started here and the splash stays on screen; in
        // preview the activation screen is looked up by class name and a toast is shown if that
        // class cannot be loaded.
        if (code.isNullOrEmpty()) {
            // 初回起動時にはcodeがnullになる
            if (BaseApplication.isPreview(this)) {
                try {
                    val clazz = Class.forName("li.yapp.preview.view.activity.YLActivationActivity")
                    val activationIntent = Intent(this, clazz)
                    activationIntent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                    activationLauncher.launch(activationIntent)
                } catch (e: ClassNotFoundException) {
                    Toast.makeText(this, getString(R.string.splash_message_preview_login_error), Toast.LENGTH_LONG).show()
                }
            }
        } else {
            val needs = YLBigBangRepository.needBigBang(this, sku)

            if (needs) {
                // まだBigBangを完了できていない場合

                val bigBangRepository = YLBigBangRepository(
                    this.application,
                    YLBigBangLocalDataSource(defaults),
                    YLBigBangRemoteDataSource(
                        getYappliService(this),
                        defaults
                    )
                )
                val headers = mapOf("X-UUID" to defaults.getUUID(false), "X-UDID" to defaults.udid, "X-SKU" to defaults.sku)
                // The ADID from the first response is sent as the X-ADID header of the bootstrap
                // request. Both requests run on the io scheduler, and results are observed on the
                // main thread so that the callbacks can touch the UI.
                val activation = bigBangRepository.requestApplicationDeviceId(headers).flatMapCompletable {
                    bigBangRepository.requestBootstrap(mapOf("X-ADID" to it.adid))
                }
                    .subscribeOn(Schedulers.io())
                activation.observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {
                        // Success marks cached requests for re-execution and refreshes the
                        // marketing subscription before moving on.
                        requestCacheObservable.needsExecuteRequest = true
                        YLMarketingCloud.updateSubscription()
                        startNextActivityCoroutine(this, code)
                    }, {
                        // On failure only a toast is shown, and nothing else happens until
                        // onResume runs again.
                        Toast.makeText(this, R.string.api_error, Toast.LENGTH_LONG).show()
                    }
                )

            } else {
                YLAmostyleUtil.sendUuid(this)
                this.lifecycleScope.launch {
                    startNextActivityCoroutine(this@YLSplashActivity, code)
                }
            }
        }
    }
}
