/*
 * Hides the search keyboard when the list starts scrolling. The previous scroll state lives in an
 * IntRef supplied by the caller, so only a change out of the idle state triggers the hiding.
 */
package li.yapp.sdk.features.shop.presentation.view

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref

/**
 * リストのスクロールが開始された際に、検索テキストのキーボードを非表示にする
 */
internal class ScrollStateListener(
    private val scrollState: Ref.IntRef,
    private val fragment: YLShopListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The IntRef keeps the last state across callbacks, and repeated callbacks with the same
        // state are ignored.
        val oldValue = scrollState.element
        if (oldValue != newState) {
            // Only a change from IDLE counts, so going from DRAGGING to SETTLING during a fling
            // does not hide the keyboard again.
            if (oldValue == RecyclerView.SCROLL_STATE_IDLE &&
                    fragment.binding.searchBarText.isFocusable
            ) {

                // 検索テキストがフォーカス可能な状態のとき、リストのスクロールが開始されたら
                // キーボードを非表示にし、テキスト以外（画面全体）にフォーカスする
                fragment.binding.root.requestFocus()
                fragment.hideSoftwareKeyboard(fragment.binding.searchBarText)
            }
            scrollState.element = newState
        }
    }
}
