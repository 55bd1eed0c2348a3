/*
 * Wraps a bare Uri in a synthetic YLLink and entry so that YLRouter can open it as an activity or
 * build a fragment for it. redirect fills in a MIME type when none is given and hands the entry to
 * YLRouter.redirectToActivity. resolveFragment asks YLRouter for a fragment class and an argument
 * bundle, creates the class reflectively, and writes the entry and link into the bundle as JSON
 * with the injected Gson.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

// 汎用的にリンクの解決を行う AssetProtocol or CopyrightActivity などの負荷が高い処理は行わない。
class Router(
    private val gson: Gson
) {

    /**
     * リンクを解決し Activity を表示する。
     */
    fun redirect(
        activity: Activity,
        uri: Uri,
        mimeType: String? = null,
        rel: String = ""
    ): YLRouterRedirectResult {
        val link = YLLink()
        link.href = uri.toString()
        // With no explicit type, a Uri that YLUri classifies as Yappli is routed as JSON, and any
        // other Uri is routed as an HTML page.
        link.type = mimeType ?: when {
            YLUri(activity, uri.toString()).isYappli() -> "application/json"
            else -> "text/html"
        }
        link.rel = rel

        val entry = YLCommonEntry.makeFakeEntry(link)
        return YLRouter.redirectToActivity(activity, entry)
    }

    /**
     * リンクを解決し Fragment を生成する。
     */
    fun resolveFragment(context: Context, uri: Uri, mimeType: String): Fragment? {
        var fragment: Fragment? = null

        val linkType = mimeType
        val uriString = uri.toString()

        val fc = YLRouter.getFragmentClassWithArgument(context, uriString)
        if (fc != null) {

            // Class.newInstance needs an accessible no-argument constructor.
            fragment = fc.first?.newInstance() as Fragment?

            if (fragment != null) {
                val bundle = fc.second

                // With a null bundle the fragment gets null arguments and no entry or link.
                if (bundle != null) {
                    val link = YLLink()
                    link.href = uriString
                    link.type = linkType
                    val entry = YLCommonEntry.makeFakeEntry(link)
                    bundle.putString("entry", gson.toJson(entry))
                    bundle.putString("link", gson.toJson(link))
                }
                fragment.arguments = bundle
            }
        }

        return fragment
    }

}
