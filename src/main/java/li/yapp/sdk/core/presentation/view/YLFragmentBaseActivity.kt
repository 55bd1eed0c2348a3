/*
 * Hosts a single YLRootFragment below an optional navigation bar, and sets both up from the
 * launching intent's extras. onCreate inflates the layout and either hides the bar or draws it
 * with a close button. It then resolves the title through applyNavigationTitle, applies the theme
 * colours and places a new root fragment in the content container, passing it the same extras.
 * onNewIntent repeats only the title and fragment steps, and it pushes the new fragment onto the
 * back stack.
 */
package li.yapp.sdk.core.presentation.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.util.YLNavigationBar
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.ActivityFragmentBinding
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

@AndroidEntryPoint
open class YLFragmentBaseActivity : Hilt_YLFragmentBaseActivity() {
    companion object {
        const val BUNDLE_NO_NAVIGATION_BAR = "NO_NAVIGATION_BAR"
        const val BUNDLE_NAVIGATION_TITLE = "NAVIGATION_TITLE"
    }

    private lateinit var binding: ActivityFragmentBinding

    /**
     * Holds the navigation bar; a scroll menu adds its bar below it.
     */
    val navigationBarContentContainer: ViewGroup
        get() = binding.navigationBar

    /**
     * Leaves the title unchanged when there is no bundle or no usable "entry" JSON, because Gson
     * returns null for a null string.
     */
    fun applyNavigationTitle(bundle: Bundle?) {
        if (bundle == null) {
            return
        }
        val entryJson = bundle.getString("entry")
        val entry = YLGsonUtil.gson().fromJson(entryJson, YLTabbarJSON.Entry::class.java) ?: return
        // Precedence is the explicit title extra first, then the entry title, then the entry id;
        // for example a title of "Sale\r\nNow" becomes "Sale Now". If none of these is present,
        // the title view is hidden and the title is set to the empty string.
        navigationTitle = bundle.getString(BUNDLE_NAVIGATION_TITLE)
            ?: if (!entry.title.isNullOrEmpty()) {
                entry.title?.replace("\r\n", " ")
            } else if (entry.id.isNotEmpty()) {
                entry.id
            } else {
                setNavigationTitleInvisible()
                ""
            }
    }

    /**
     * Tapping this button finishes the activity, closing the whole screen rather than going back
     * one fragment.
     */
    fun createCloseButtonData() = YLNavigationBar.NavigationBarButtonData({ finish() }, "close", null,
        R.drawable.ic_close)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Holds back the activity's enter transition until it is started explicitly.
        supportPostponeEnterTransition()

        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavigationBarBinding(binding.navigationBarLayout)

        val bundle = intent.extras
        //ナビゲーションバー非表示フラグ

        val isNoNavigationBar = bundle?.getString(BUNDLE_NO_NAVIGATION_BAR, "")?.isEmpty()?.not() ?: false
        // Any non-empty value for the no-bar extra hides both the bar and its padding; a missing
        // bundle, a missing key or an empty string keeps the bar.
        if (isNoNavigationBar) {
            //ナビゲーションバーを消す
            binding.navigationBar.visibility = View.GONE
            binding.navigationBarPadding.visibility = View.GONE

        } else {
            //ナビゲーションバーを描画する
            val navigationBar = YLNavigationBar(this)
            val rightButtonParentView = navigationBar.createRightNavigationButtonsView(listOf(createCloseButtonData()))
            // The binding was set at the start of onCreate, so the bar is drawn only when that
            // binding is present.
            navigationBarBinding?.let {
                navigationBar.draw(it, null, rightButtonParentView)
            }
        }

        //ナビゲーションタイトル
        applyNavigationTitle(bundle)
        //テーマカラーを反映
        YLCustomView.customActivityView(this)

        // FragmentをActivityに追加
        val fragment = YLRootFragment()
        // The title must be copied here, after applyNavigationTitle has run, so the fragment shows
        // the resolved value.
        fragment.navigationTitle = navigationTitle
        // With no extras the fragment receives null arguments and this flag is not set.
        bundle?.putBoolean("BUNDLE_IS_IN_TAB_BAR", false)
        fragment.apply {
            arguments = bundle
        }
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.content, fragment)
            // Lets the fragment manager merge and reorder operations within this transaction.
            setReorderingAllowed(true)
        }
    }

    /****************************************************************
     *
     * activity管理系
     *
     */

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val bundle = intent.extras
        //ナビゲーションタイトル
        applyNavigationTitle(bundle)

        //FragmentをActivityに追加
        val fragment = YLRootFragment()
        bundle?.putBoolean("BUNDLE_IS_IN_TAB_BAR", false)
        fragment.arguments = bundle
        // Unlike onCreate, the new fragment's navigationTitle is not assigned and the replacement
        // is added to the back stack, so Back returns to the previous content.
        supportFragmentManager.commit {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            replace(R.id.content, fragment)
            addToBackStack(null)
        }
    }

    fun showMessageSnackbar(@StringRes stringId: Int) {
        // The first child of the window content view anchors the snackbar, so the layout must
        // already be set.
        val viewGroup = findViewById<View>(android.R.id.content) as ViewGroup
        val view = viewGroup.getChildAt(0)
        makeSnackbar(view, stringId).show()
    }
}
