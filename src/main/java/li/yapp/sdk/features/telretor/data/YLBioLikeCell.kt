/*
 * Data for a like button with a count. Taps and the end of the animation go to the callback, and
 * currentCount shifts the server count by the local toggle.
 */
package li.yapp.sdk.features.telretor.data

/**
 * いいねボタンと件数を表示するセル
 */
data class YLBioLikeCell(
    override val title: String,
    val like: Like?,
    override val backgroundColor: Int,
    override val widthFraction: Float,
) : YLBioCell() {

    /**
     * @property count サーバーから受け取った時点の件数（自分のいいねを含む）
     * @property toggled 受け取った後に自分で切り替えたか
     */
    class Like(
        var isLiked: Boolean,
        val count: Int,
        var toggled: Boolean = false,
    )

    interface YLBioLikeViewModelCallback : YLBioCallback {
        fun onLikeAnimationEnd(cell: YLBioLikeCell)
        fun switchLike(cell: YLBioLikeCell)
    }

    override val itemViewType: Int get() = VIEW_TYPE_LIKE

    override val imageUrl: String? get() = null

    private var callback: YLBioLikeViewModelCallback? = null

    fun setCallback(callback: YLBioLikeViewModelCallback?) {
        this.callback = callback
    }

    /**
     * 表示する件数。受け取った後に切り替えた分を反映する
     */
    val currentCount: String?
        get() = like?.let { like ->
            val diff = when {
                // Example with count 10: toggled and liked shows 11, toggled and not liked shows
                // 9, and untoggled shows 10 whatever isLiked is. A count of 0 toggled to not liked
                // shows 0, not -1.
                !like.toggled -> 0
                like.isLiked -> 1
                else -> -1
            }
            (like.count + diff).coerceAtLeast(0).toString()
        }

    fun onClick() {
        callback?.switchLike(this)
    }

    fun onAnimationEnd() {
        callback?.onLikeAnimationEnd(this)
    }
}
