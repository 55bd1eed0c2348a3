/*
 * Data for a cell with an image beside its text. A click redirects through the callback, but only
 * when the link can load a URL.
 */
package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.model.gson.YLLink

/**
 * 左に画像、右に文字を並べるセル
 */
data class YLBioDividedCell(
    override val title: String,
    val titleText: Text,
    val bodyText: Text,
    override val imageUrl: String,
    override val backgroundColor: Int,
    val link: YLLink,
    override val widthFraction: Float,
) : YLBioCell() {

    interface YLBioDividedViewModelCallback : YLBioCallback

    override val itemViewType: Int get() = VIEW_TYPE_DIVIDED

    /**
     * Stays null until the parser sets a matching callback, and clicks do nothing until then.
     */
    private var callback: YLBioDividedViewModelCallback? = null

    fun setCallback(callback: YLBioDividedViewModelCallback?) {
        this.callback = callback
    }

    fun onClick() {
        if (link.canLoadUrl()) {
            callback?.redirect(link)
        }
    }
}
