/*
 * Hosts any Fragment, named by class name in the launching Intent, in a full-screen activity with
 * an optional window content transition. The companion start functions pack the fragment class
 * name, its argument Bundle and a serializable TransitionAnimation into extras, and add
 * scene-transition options only when an animation is given. onCreate reads the animation back
 * through animationProvider, installs it as the enter and return transition, then builds a host
 * layout and adds the fragment to it. The transitionEnabled flag, set in onCreate, sends finish
 * through finishAfterTransition so the return animation plays; that method clears the flag so its
 * own later finish takes the plain path.
 */
package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.transition.Explode
import android.transition.Fade
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.Serializable
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.YLCustomView

class FullScreenFragmentActivity : Hilt_FullScreenFragmentActivity() {

    /**
     * Serializable so that a value can travel as an Intent extra; Slide carries its edge as a
     * Gravity value, bottom by default.
     */
    sealed class TransitionAnimation : Serializable {
        object Explode : TransitionAnimation()
        data class Slide(val slideEdge: Int = Gravity.BOTTOM) : TransitionAnimation()
        object Fade : TransitionAnimation()
    }

    private var transitionEnabled = false

    /**
     * Lazy, so the extras are decoded once on first use in onCreate; null when the intent has no
     * extras or no usable animation extra.
     */
    private val animationProvider by lazy {
        intent.extras?.let {
            val bundled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_ANIMATION, TransitionAnimation::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.get(KEY_ANIMATION) as? TransitionAnimation
            }
            // A deserialized Explode or Fade is mapped back to the single object instance; a Slide
            // passes through unchanged, since it is a data class and compares by value.
            when (bundled) {
                is TransitionAnimation.Explode -> TransitionAnimation.Explode
                is TransitionAnimation.Fade -> TransitionAnimation.Fade
                else -> bundled
            }
        }
    }

    /**
     * While a transition is installed, closing goes through finishAfterTransition so the return
     * animation plays instead of an immediate finish.
     */
    override fun finish() {
        if (transitionEnabled) {
            finishAfterTransition()
        }
        else {
            super.finish()
        }
    }

    override fun finishAfterTransition() {
        // Cleared first, so any finish() reached from here, including the delayed one below, takes
        // the plain super.finish path instead of re-entering this method.
        transitionEnabled = false
        super.finishAfterTransition()

        // トランジション完了後も画面表示が残る場合があるため、一定時間待った上でfinishする
        lifecycleScope.launch(Dispatchers.Main) {
            delay(350)

            // Skips the second finish when the activity is already finishing, for example because
            // the transition ended normally.
            if (! isFinishing) {
                super.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, which is why the transition is
        // set up before the layout is built below.
        animationProvider?.also {
            val animation = when (it) {
                is TransitionAnimation.Explode -> Explode()
                is TransitionAnimation.Fade -> Fade()
                is TransitionAnimation.Slide -> Slide(it.slideEdge)
            }

            // Keeps the status bar background out of the animation so it stays still while the
            // content moves.
            animation.excludeTarget(android.R.id.statusBarBackground, true)

            window.apply {
                requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
                enterTransition = animation
                returnTransition = animation
            }

            transitionEnabled = true
        }

        // A missing class name becomes an empty string, which leaves the activity with no content
        // view and no fragment.
        val fragmentClassName = intent?.getStringExtra(KEY_FRAGMENT_CLASS_NAME) ?: ""
        // Missing or non-Bundle arguments fall back to an empty Bundle, so the fragment always
        // receives non-null arguments.
        val arguments = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent?.getParcelableExtra(KEY_FRAGMENT_ARGUMENTS, Bundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent?.getParcelableExtra<Parcelable>(KEY_FRAGMENT_ARGUMENTS) as? Bundle
        }) ?: Bundle()

        if (fragmentClassName.isNotEmpty()) {
            // The generated id gives the container a unique id that the fragment transaction below
            // can target.
            val frameLayout = FragmentContainerView(this).apply {
                id = View.generateViewId()
            }
            // The background view is added first so the fragment container is drawn above it.
            val hostLayout = FrameLayout(this).apply {
                addView(View.inflate(this@FullScreenFragmentActivity, R.layout.custom_background, null))
                addView(frameLayout)
            }

            setContentView(hostLayout)

            YLCustomView.customActivityView(this)

            try {
                val cl = this.classLoader
                // Built through the manager's FragmentFactory with the activity's class loader, so
                // a custom factory set on the manager can construct the fragment.
                val fragment = supportFragmentManager.fragmentFactory.instantiate(cl, fragmentClassName)
                fragment.arguments = arguments

                supportFragmentManager.beginTransaction().add(frameLayout.id, fragment)
                    .commit()
            } catch (ex: Fragment.InstantiationException) {
            }
        }
    }

    companion object {
        private const val KEY_FRAGMENT_CLASS_NAME = "fragmentClassName"
        private const val KEY_FRAGMENT_ARGUMENTS = "fragmentArguments"
        private const val KEY_ANIMATION = "transitionAnimation"

        /**
         * 引数のフラグメントを引数付きで、アクティビティを新規に作成し表示する
         */
        @JvmStatic
        fun start(
            activity: Activity,
            fragment: Fragment,
            animation: TransitionAnimation? = null,
            sharedElements: List<Pair<View, String>> = emptyList()
        ) {
            // Only the instance's class and current arguments are passed on; the new activity
            // creates its own fragment instance.
            start(activity, fragment.javaClass, fragment.arguments, animation, sharedElements)
        }

        @JvmStatic
        fun start(
            activity: Activity,
            fragmentClass: Class<out Fragment>,
            fragmentArguments: Bundle?,
            animation: TransitionAnimation? = null,
            sharedElements: List<Pair<View, String>> = emptyList()
        ) {
            val intent = Intent(activity, FullScreenFragmentActivity::class.java).apply {
                putExtra(KEY_FRAGMENT_CLASS_NAME, fragmentClass.name)
                putExtra(KEY_FRAGMENT_ARGUMENTS, fragmentArguments)
                putExtra(KEY_ANIMATION, animation)
            }

            // Options are built only when an animation is given, so shared elements passed without
            // an animation are ignored; each Kotlin Pair is converted to the androidx Pair that
            // ActivityOptionsCompat takes.
            val bundle = if (animation != null) {
                val pairs = sharedElements.map { androidx.core.util.Pair(it.first, it.second) }.toTypedArray()
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pairs).toBundle()
            } else {
                null
            }

            activity.startActivity(intent, bundle)
        }
    }
}
