/*
 * Data for the standard cell: image, title, body and an optional background image. A click
 * redirects through the callback, but only when the link can load a URL.
 */
package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.model.gson.YLLink

/**
 * 画像の下に文字を並べる標準のセル（背景画像はその後ろに敷く）
 */
data class YLBioNormalCell(
    override val title: String,
    val titleText: Text,
    val bodyText: Text,
    override val imageUrl: String,
    val backgroundImageUrl: String,
    override val backgroundColor: Int,
    val link: YLLink,
    override val widthFraction: Float,
) : YLBioCell() {

    interface YLBioNormalViewModelCallback : YLBioCallback

    override val itemViewType: Int get() = VIEW_TYPE_NORMAL

    /**
     * Stays null until the parser sets a matching callback, and clicks do nothing until then.
     */
    private var callback: YLBioNormalViewModelCallback? = null

    fun setCallback(callback: YLBioNormalViewModelCallback?) {
        this.callback = callback
    }

    fun onClick() {
        if (link.canLoadUrl()) {
            callback?.redirect(link)
        }
    }
}
