/*
 * Holds the pager's LiveData for the layout: fixed icon and indicator colors, and an indicator
 * text updated by each onPageSelected call.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the shop photo pager: "current / total" and whether that indicator shows (only for more
 * than one photo).
 */
class YLPhotoPagerDialogViewModel : ViewModel() {

    class DesignConfig {
        val iconColor: LiveData<Int> = MutableLiveData(Color.WHITE)
        /**
         * Black at alpha 128 of 255, about half transparent.
         */
        val indicatorBackGroundColor: LiveData<Int> = MutableLiveData(Color.argb(128, 0, 0, 0))
    }

    val designConfig = DesignConfig()

    private val mutableIndicatorText = MutableLiveData("")
    val indicatorText: LiveData<String> = mutableIndicatorText

    private val mutableIndicatorVisibility = MutableLiveData(View.GONE)
    val indicatorVisibility: LiveData<Int> = mutableIndicatorVisibility

    fun onPageSelected(position: Int, count: Int) {
        // Position is zero-based, so position 0 of 3 gives "1 / 3"; with one photo the text is
        // still set but hidden.
        mutableIndicatorText.value = "${position + 1} / $count"
        mutableIndicatorVisibility.value = if (count > 1) View.VISIBLE else View.GONE
    }
}
