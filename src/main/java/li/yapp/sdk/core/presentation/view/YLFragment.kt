/*
 * Base fragment whose display settings come only from its arguments Bundle: JSON strings under
 * "entry" and "link" are parsed with the shared Gson instance on every property read, and two
 * booleans say whether it sits in a scroll menu or a tab bar. A title stored on it is pushed to
 * the hosting YLFragmentActivity each time the fragment resumes, so a title set before resume
 * appears once the fragment is shown.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * タブやメニューから表示される画面の基底Fragment.
 * 表示内容は引数の"entry"(タブバーのエントリー)と"link"から決まる.
 */
open class YLFragment : Fragment() {

    /**
     * ナビゲーションバーに表示するタイトル
     */
    @set:JvmName("assignNavigationTitle")
    var navigationTitle: String? = null

    /**
     * Kept next to the property, whose Kotlin setter is renamed to assignNavigationTitle so the
     * two do not clash as the same JVM method.
     */
    fun setNavigationTitle(title: String?) {
        navigationTitle = title
    }

    /**
     * 引数. 引数がない場合は空のBundle
     */
    val args: Bundle
        get() = arguments ?: Bundle()

    /**
     * 引数で渡されたタブバーのエントリー
     */
    val tabbarEntry: YLTabbarJSON.Entry?
        get() = arguments?.getString(BUNDLE_ENTRY)?.let {
            // Parsed again on every read, so each call returns a new object and edits to it are
            // not kept.
            YLGsonUtil.gson().fromJson(it, YLTabbarJSON.Entry::class.java)
        }

    /**
     * 表示するリンク. 引数の"link"がなければエントリーの最初のリンク.
     */
    val tabbarLink: YLLink
        get() = arguments?.getString(BUNDLE_LINK)?.let {
            // Falls back from the "link" argument to the entry's link and then to an empty YLLink,
            // so the result is never null.
            YLGsonUtil.gson().fromJson(it, YLLink::class.java)
        } ?: tabbarEntry?.getUrlYLLink() ?: YLLink()

    /**
     * スクロールメニューの中に表示されているかどうか
     */
    fun isScrollMenuChild(): Boolean =
        arguments?.getBoolean(BUNDLE_IS_IN_SCROLL_MENU, false) ?: false

    /**
     * タブバーのタブとして表示されているかどうか. 別画面で表示する時は引数でfalseが渡される.
     */
    fun isTabBarChild(): Boolean =
        arguments?.getBoolean(BUNDLE_IS_IN_TAB_BAR, true) ?: true

    /**
     * 表示内容を読み込み直す
     */
    open fun reloadData() {
    }

    override fun onResume() {
        super.onResume()
        // A null title leaves whatever title the activity already shows.
        navigationTitle?.let { title ->
            (activity as? YLFragmentActivity)?.navigationTitle = title
        }
    }

    companion object {
        const val BUNDLE_ENTRY = "entry"
        const val BUNDLE_LINK = "link"
        const val BUNDLE_IS_IN_SCROLL_MENU = "BUNDLE_IS_IN_SCROLL_MENU"
        const val BUNDLE_IS_IN_TAB_BAR = "BUNDLE_IS_IN_TAB_BAR"
    }
}
