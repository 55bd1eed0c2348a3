/*
 * Data for the dated divided cell used in notice detail lists. dateText may be empty, and the view
 * holder then hides the date.
 */
package li.yapp.sdk.features.telretor.data

import li.yapp.sdk.model.gson.YLLink

/**
 * お知らせ詳細で使う、画像と文字を並べるセル。日付を添えて表示する
 */
data class YLBioPrDividedCell(
    override val title: String,
    val titleText: Text,
    val bodyText: Text,
    val dateText: String,
    override val imageUrl: String,
    override val backgroundColor: Int,
    val link: YLLink,
    override val widthFraction: Float,
) : YLBioCell() {

    /**
     * This is a separate type from YLBioDividedCell's interface of the same name, so a callback
     * must implement this one to receive these clicks.
     */
    interface YLBioDividedViewModelCallback : YLBioCallback

    override val itemViewType: Int get() = VIEW_TYPE_PR_DIVIDED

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
