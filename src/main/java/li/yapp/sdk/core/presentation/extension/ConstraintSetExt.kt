/*
 * Wraps ConstraintSet.connect for common layouts: pinning one edge to the parent, pairing two
 * views side by side or stacked, and pinning all four edges to another view. These calls only
 * change the set, and they take effect once the set is applied to a ConstraintLayout.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.constraintlayout.widget.ConstraintSet

/**
 * 指定のViewの start を親コンテナの start に接続します。
 */
fun ConstraintSet.connectParentStart(viewId: Int, margin: Int = 0) {
    connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, margin)
}

/**
 * 指定のViewの end を親コンテナの end に接続します。
 */
fun ConstraintSet.connectParentEnd(viewId: Int, margin: Int = 0) {
    connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, margin)
}

/**
 * 指定のViewの top を親コンテナの top に接続します。
 */
fun ConstraintSet.connectParentTop(viewId: Int, margin: Int = 0) {
    connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, margin)
}

/**
 * 指定のViewの bottom を親コンテナの bottom に接続します。
 */
fun ConstraintSet.connectParentBottom(viewId: Int, margin: Int = 0) {
    connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, margin)
}

/**
 * 指定の2つのViewを横並びに配置します。
 */
fun ConstraintSet.connectSideBySide(viewId: Int, anchorId: Int, margin: Int = 0) {
    // Links the two views both ways, which makes a horizontal chain; the margin applies only on
    // viewId's end side, and the anchor's start link gets 0.
    connect(viewId, ConstraintSet.END, anchorId, ConstraintSet.START, margin)
    connect(anchorId, ConstraintSet.START, viewId, ConstraintSet.END)
}

/**
 * 指定の2つのViewを縦並びに配置します。
 */
fun ConstraintSet.connectPileUp(viewId: Int, anchorId: Int, margin: Int = 0) {
    // Places viewId above anchorId with the margin between them, linked both ways to form a
    // vertical chain.
    connect(viewId, ConstraintSet.BOTTOM, anchorId, ConstraintSet.TOP, margin)
    connect(anchorId, ConstraintSet.TOP, viewId, ConstraintSet.BOTTOM)
}


/**
 * 指定のViewを上下左右、anchorIdのViewに *ピッタリと* フィットさせます。
 */
fun ConstraintSet.connectAll(viewId: Int, anchorId: Int) {
    // No margins are passed, so all four edges line up exactly with the anchor's edges.
    connect(viewId, ConstraintSet.START, anchorId, ConstraintSet.START)
    connect(viewId, ConstraintSet.END, anchorId, ConstraintSet.END)
    connect(viewId, ConstraintSet.TOP, anchorId, ConstraintSet.TOP)
    connect(viewId, ConstraintSet.BOTTOM, anchorId, ConstraintSet.BOTTOM)
}
