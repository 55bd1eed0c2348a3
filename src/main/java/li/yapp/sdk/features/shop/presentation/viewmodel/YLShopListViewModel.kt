/*
 * Keeps the full shop list and publishes in cells the part that matches the last search text.
 * setCells reapplies that text, so new data stays filtered. The cancel button only forwards to the
 * registered callback.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.shop.domain.entity.YLShopCell

/**
 * Shop search list: the shops whose name, address or info contains the search text.
 */
class YLShopListViewModel : ViewModel() {

    /**
     * Colors of the search bar.
     */
    class DesignConfig {
        val searchBarBackgroundColor = MutableLiveData(Color.LTGRAY)
        val searchBarTextBoxColor = MutableLiveData(Color.WHITE)
        val searchBarIconColor = MutableLiveData(Color.DKGRAY)
        val cancelButtonTextColor = MutableLiveData(Color.BLACK)
    }

    /**
     * Receives the taps of the search bar's cancel button.
     */
    interface Callback {
        fun onCancelClick()
    }

    private var callback: Callback? = null

    val designConfig = DesignConfig()

    /**
     * Unfiltered list from the last setCells.
     */
    private var allCells: List<YLShopCell> = emptyList()

    private val mutableCells = MutableLiveData<List<YLShopCell>>(emptyList())
    val cells: LiveData<List<YLShopCell>> = mutableCells

    /**
     * Untrimmed last search text, kept so setCells can filter new data the same way.
     */
    private var query = ""

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun onCancelClick() {
        callback?.onCancelClick()
    }

    fun setCells(cells: List<YLShopCell>) {
        allCells = cells
        filter(query)
    }

    /**
     * Blank text shows every shop.
     */
    fun filter(text: String) {
        query = text
        // The trimmed text is matched as one case-insensitive substring, not split into words: "
        // cafe " matches a shop named "Cafe Blue", but "cafe blue" does not match "Blue Cafe".
        val words = text.trim()
        mutableCells.value = if (words.isEmpty()) {
            allCells
        } else {
            allCells.filter { cell ->
                cell.name.contains(words, ignoreCase = true) ||
                    cell.address.contains(words, ignoreCase = true) ||
                    cell.info.contains(words, ignoreCase = true)
            }
        }
    }
}
