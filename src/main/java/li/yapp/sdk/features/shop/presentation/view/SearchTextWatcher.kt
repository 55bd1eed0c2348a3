/*
 * Filters the shop list view model on every text change, passing the whole current text rather
 * than the changed range.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.text.Editable
import android.text.TextWatcher

/**
 * 検索バーに入力された値をフィルターする
 */
internal class SearchTextWatcher(
    private val fragment: YLShopListFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text becomes an empty string, and the input is dropped while the view model is
        // unavailable.
        fragment.getShopListViewModel()?.filter(s?.toString() ?: "")
    }
}
