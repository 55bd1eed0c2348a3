package li.yapp.sdk.features.catalog.domain.entity

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import li.yapp.sdk.model.gson.YLLink

/**
 * A button of the product detail toolbar, made from one of the product's links: an icon when the
 * link names a known icon, otherwise its title as a label. A tap opens the link by its scheme.
 */
class YLProductDetailToolbarCell(
    private val link: YLLink,
    @DrawableRes val resId: Int,
    @ColorInt val iconColor: Int,
    private val callback: Callback
) {
    interface Callback {
        fun openWeb(link: YLLink, label: String)
        fun openTel(context: Context, link: YLLink, label: String)
        fun openMail(link: YLLink, label: String)
    }

    val text: String
        get() = link.title

    val iconVisibility: Int
        get() = if (resId != 0) View.VISIBLE else View.GONE

    val labelVisibility: Int
        get() = if (resId != 0) View.GONE else View.VISIBLE

    fun onClickItem(view: View) {
        val href = link.href
        when {
            href.startsWith(SCHEME_TEL) -> callback.openTel(view.context, link, text)
            href.startsWith(SCHEME_MAIL) -> callback.openMail(link, text)
            else -> callback.openWeb(link, text)
        }
    }

    companion object {
        private const val SCHEME_TEL = "tel:"
        private const val SCHEME_MAIL = "mailto:"
    }
}
