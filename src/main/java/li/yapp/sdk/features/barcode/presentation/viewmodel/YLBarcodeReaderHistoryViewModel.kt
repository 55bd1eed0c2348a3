/*
 * Loads barcode reader histories on a background thread and publishes them as cells plus two View
 * visibility flags for a screen to observe. Each cell reports clicks back through finishActivity,
 * which, like the back button, is passed on to callBack, and these events are ignored while no
 * callBack is set. Both flags start GONE, so neither the list nor the empty message shows before a
 * load succeeds.
 */
package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase

class YLBarcodeReaderHistoryViewModel constructor(
private val useCase: YLBarcodeReaderHistoryUseCase
) : ViewModel(), YLBarcodeReaderHistoryCell.CallBack {

interface CallBack {
    fun finishActivity(url: String)
    fun popBackStack()
}

companion object {
    private const val TAG = "YLBarcodeReaderHistoryViewModel"
}

// - region Properties

var callBack : CallBack? = null

var cells = MutableLiveData<List<YLBarcodeReaderHistoryCell>>()

var historyListVisibility = MutableLiveData<Int>()

var emptyMessageVisibility = MutableLiveData<Int>()

// - endregion

// - region Cell Click Listener

override fun finishActivity(url: String) {
    callBack?.finishActivity(url)
}

// - endregion

// - region NetWork

fun reloadData(completion: String) {
    viewModelScope.launch(Dispatchers.IO) {
        // The use case runs on Dispatchers.IO, so results are published with postValue rather than
        // by setting value directly.
        runCatching { useCase.loadHistories(completion) }.onSuccess { allLists ->
            val historyCells = allLists.map { entity -> YLBarcodeReaderHistoryCell(this@YLBarcodeReaderHistoryViewModel, entity.result.orEmpty()) }
            // Exactly one of the two flags becomes VISIBLE: an empty list shows the message, and
            // any other list shows the history list.
            emptyMessageVisibility.postValue(if (allLists.isNotEmpty()) View.GONE else View.VISIBLE)
            historyListVisibility.postValue(if (allLists.isNotEmpty()) View.VISIBLE else View.GONE)
            cells.postValue(historyCells)
        }.onFailure {
            it.message
        }
    }
}

// - endregion

// - region Action events

fun onBackButtonClick() {
    callBack?.popBackStack()
}

// - endregion

init {
    historyListVisibility.value = View.GONE
    emptyMessageVisibility.value = View.GONE
}
}
