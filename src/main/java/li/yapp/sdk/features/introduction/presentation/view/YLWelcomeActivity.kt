/*
 * Runs an introduction sequence inside one activity, with a view model choosing each step.
 * createStartIntent writes the links as JSON plus two flags, and onCreate reads them lazily and
 * hands them to viewModel.setup. The view model's screen LiveData then drives the content: web
 * screens become a YLWelcomeWebFragment, native screens are resolved through YLRouter, and
 * EndOfScreen leaves the activity. finish() is redirected to the view model, so closing a screen
 * moves to the next one. Only returnToMainActivity really closes the activity.
 */
package li.yapp.sdk.features.introduction.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.SnackbarWarningTarget
import li.yapp.sdk.core.presentation.extension.makeNetworkWarningSnackbar
import li.yapp.sdk.core.presentation.view.YLFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityWelcomeBinding
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel.Screen
import li.yapp.sdk.model.gson.YLLink

@AndroidEntryPoint
class YLWelcomeActivity : Hilt_YLWelcomeActivity() {
    private val viewModel:WelcomeActivityViewModel by viewModels()

    /**
     * Comes from createStartIntent's showIntroAfterAppLaunched and is false when the extra is
     * absent. When it is true, returnToMainActivity only closes this activity and starts nothing.
     */
    val alreadyMainActivityLaunched by lazy {
        intent.getBooleanExtra(BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED, false)
    }

    /**
     * Holds the JSON list written by createStartIntent, or an empty list when the intent lacks the
     * extra. The non-null assertion throws if parsing yields null.
     */
    private val links by lazy {
        if (intent.hasExtra(BUNDLE_KEY_AVAILABLE_LINKS)) {
            YLGsonUtil.gson().fromJson<List<YLLink>>(intent.getStringExtra(BUNDLE_KEY_AVAILABLE_LINKS), object : TypeToken<List<YLLink>>() {}.type)!!
        } else {
            listOf()
        }
    }

    private val skipLoadedLink by lazy {
        intent.getBooleanExtra(BUNDLE_KEY_SKIP_LOADED_LINK, false)
    }

    lateinit var binding :ActivityWelcomeBinding

    /**
     * Any finish() call, including one from a hosted fragment, advances the sequence instead of
     * closing. The real close happens only through super.finish() in returnToMainActivity.
     */
    override fun finish() {
        moveNextScreen()
    }

    fun moveNextScreen() {
        viewModel.moveNextScreen()
    }

    /**
     * Back presses are ignored, so the user cannot leave the introduction that way.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after the activity is recreated.
        viewModel.setup(links,skipLoadedLink)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.screen.observe(this){

            val fragment:Fragment? = when(it){
                is Screen.Web -> {
                    YLWelcomeWebFragment.createInstance(it.pageLinks, it.permissions)
                }
                is Screen.Native -> {
                    // The native screen's URL is wrapped in a YLLink, which is serialized into the
                    // fragment's arguments under YLFragment.BUNDLE_LINK.
                    val link = YLLink(href = it.linkUrl)
                    // If the router returns null or no class, the result is null and the current
                    // fragment stays on screen.
                    YLRouter.getFragmentClassWithArgument(this, it.linkUrl)?.let {
                        val (clazz, argument) = it
                        if (clazz != null) {
                            // Going through the fragment factory lets a custom factory build the
                            // class; the router's bundle, with the link the screen reads, is set as
                            // its arguments.
                            supportFragmentManager.fragmentFactory.instantiate(classLoader, clazz.name).apply {
                                // When the router gives no bundle, arguments stay null and the
                                // link is not attached.
                                arguments = argument?.apply { putString(YLFragment.BUNDLE_LINK, YLGsonUtil.gson().toJson(link)) }
                            }
                        } else {
                            null
                        }
                    }
                }
                // Called with no uri or referer, so the intent is forwarded unchanged.
                Screen.EndOfScreen -> {
                    returnToMainActivity()
                    null
                }
                else -> { null }
            }

            if (fragment != null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content_fragment, fragment)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    .commit()
            }
        }

        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so each true value shows a
            // snackbar only while the activity is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED){
                //スナックバー関連の処理
                viewModel.shouldShowTabBarInfoFailureSnackBar.collect(){
                    //スナックバー表示
                    if(it){
                        showTabBarInfoFailureSnackBar()
                    }
                }
            }
        }
    }

    private fun showTabBarInfoFailureSnackBar(){

        val app = application
        when(app){
            is BaseApplication -> {
                // The variable is declared before assignment so the action callback can dismiss
                // the same snackbar it belongs to.
                var snackBar: Snackbar? = null
                snackBar = makeNetworkWarningSnackbar(
                    app,
                    binding.root,
                    SnackbarWarningTarget.TAB_BAR
                ) {
                    snackBar?.dismiss()
                }
                snackBar?.show()
            }
        }

    }

    /**
     * A given uri replaces the intent's data, and a referer is added under "INTENT_REFERER". The
     * modified intent is then passed to createMainActivityIntent. For example, with
     * alreadyMainActivityLaunched true, both arguments are ignored and the activity just closes.
     */
    fun returnToMainActivity(uri: Uri? = null, referer: String? = null) {
        if (!alreadyMainActivityLaunched) {
            intent?.let {
                uri?.let { uri ->
                    it.data = uri
                }
                referer?.let { referer ->
                    it.putExtra("INTENT_REFERER", referer)
                }
            }
            startActivity(YLSplashActivity.createMainActivityIntent(this, intent, true))
        }
        super.finish()
    }

    companion object {
        private const val BUNDLE_KEY_AVAILABLE_LINKS = "BUNDLE_KEY_AVAILABLE_LINKS"
        private const val BUNDLE_KEY_SKIP_LOADED_LINK = "BUNDLE_KEY_SKIP_LOADED_LINK"
        private const val BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED = "BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED"

        /**
         * With the defaults, the intent carries an empty JSON list and two false flags.
         */
        fun createStartIntent(packageContext: Context, links: List<YLLink> = listOf(), skipLoadedLink: Boolean = false, showIntroAfterAppLaunched: Boolean = false): Intent {
            return Intent(packageContext, YLWelcomeActivity::class.java).run {
                putExtra(BUNDLE_KEY_AVAILABLE_LINKS, YLGsonUtil.gson().toJson(links))
                putExtra(BUNDLE_KEY_SKIP_LOADED_LINK, skipLoadedLink)
                putExtra(BUNDLE_KEY_SHOW_INTRO_AFTER_APP_LAUNCHED, showIntroAfterAppLaunched)

                this
            }
        }
    }
}
