package li.yapp.sdk.features.shop.presentation.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData

/**
 * State of the shop map: the shops shown, the shop whose card is open, and which parts of the
 * screen are visible. With no shops only the empty message shows.
 */
class YLShopMapViewModel : ViewModel() {

    private val mutableCells = MutableLiveData<List<YLShopCell>>()
    val cells: LiveData<List<YLShopCell>> = mutableCells

    var currentCell: YLShopDetailData? = null

    val mapVisibility = MutableLiveData(View.VISIBLE)
    val shopListVisibility = MutableLiveData(View.GONE)
    val emptyMessageVisibility = MutableLiveData(View.GONE)

    fun setCells(cells: List<YLShopCell>) {
        mutableCells.value = cells
        val isEmpty = cells.isEmpty()
        emptyMessageVisibility.value = if (isEmpty) View.VISIBLE else View.GONE
        shopListVisibility.value = if (isEmpty) View.GONE else View.VISIBLE
    }
}
