/*
 * Drives the PR search screen: one cells list shows either the stored history or the latest search
 * results. setUrl fixes the search endpoint and loads history, and every later use case call
 * reuses that url. Three LiveData action fields report the loading state separately for history,
 * search and swipe deletion. The view supplies a Callback for keyboard, redirect and button
 * events, and cells report clicks back through onCellClick.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.util.YLColorUtil
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase
import li.yapp.sdk.model.gson.YLLink

/**
 * お知らせ検索画面のViewModel
 *
 * 検索語が空の間は検索履歴を、検索後は検索結果を [cells] に出す
 */
@HiltViewModel
class YLPrSearchViewModel @Inject constructor(
    application: BaseApplication,
    val useCase: YLPrSearchUseCase,
) : AndroidViewModel(application), YLPrSearchCell.Callback {

    companion object {
        const val TAG = "YLPrSearchViewModel"
    }

    /**
     * Loading state reported through historyData, resultData and deleteHistory.
     */
    enum class Action {
        InProgress,
        Done,
        Failed,
    }

    interface Callback {
        fun hideSoftwareKeyboard()
        fun redirect(link: YLLink)
        fun onCancelClick()
        fun onResultCountClick()
    }

    /**
     * Set by the view. While it is null, button clicks and redirects are dropped.
     */
    private var callback: Callback? = null
    /**
     * Empty until setUrl is called. All history and search calls pass this value.
     */
    private var url: String = ""

    val cells = MutableLiveData<List<YLPrSearchCell>>(emptyList())

    /**
     * 検索履歴の読み込み状態
     */
    val action = MutableLiveData<Action>()
    /**
     * A read-only view of action, for observers that should not change it.
     */
    val historyData: LiveData<Action> get() = action

    /**
     * 検索結果の読み込み状態
     */
    val resultData = MutableLiveData<Action>()
    /**
     * The result of the last swipe deletion: Done after removal, Failed when the row was put back.
     */
    val deleteHistory = MutableLiveData<Action>()

    val searchText = MutableLiveData("")
    val resultCount = MutableLiveData("")

    /**
     * Read once at construction. The search bar icon uses 50% alpha and the result count uses 60%
     * alpha of this colour.
     */
    private val textColor = application.getColor("tableviewcell-text-color")
    val backgroundColor = MutableLiveData(application.getColor("tableviewcell-background-color"))
    val cancelButtonTextColor = MutableLiveData(textColor)
    val searchBarIconColor = MutableLiveData(YLColorUtil.changeAlpha(textColor, 0.5f))
    val resultCountTextColor = MutableLiveData(YLColorUtil.changeAlpha(textColor, 0.6f))

    fun setUrl(url: String?) {
        this.url = url ?: ""
        // Every call reloads history, even when the url has not changed.
        reloadHistory()
    }

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    private fun reloadHistory() {
        viewModelScope.launch {
            // InProgress is posted before the job runs, so observers see loading first.
            action.value = Action.InProgress
            ReloadHistoryJob(this@YLPrSearchViewModel, url).run()
        }
    }

    fun onHistoryCellSwiped(position: Int) {
        // An out-of-range position or a cell that is not a history row is ignored.
        val cell = cells.value?.getOrNull(position) ?: return
        if (cell.cellType != YLPrSearchCell.CellType.HISTORY) return
        viewModelScope.launch {
            useCase.deleteHistory(url, cell)
                .onSuccess {
                    // Removal is by identity, so only the swiped instance goes, even if an equal
                    // cell is also in the list.
                    cells.value = cells.value?.filter { it !== cell }
                    deleteHistory.value = Action.Done
                }
                .onFailure {
                    // 削除できなかった行は元に戻す
                    cells.value = cells.value?.toList()
                    deleteHistory.value = Action.Failed
                }
        }
    }

    fun onCancelClick() {
        callback?.onCancelClick()
    }

    fun onResultCountClick() {
        callback?.onResultCountClick()
    }

    fun onFocusChanged(hasFocus: Boolean) {
        // 検索語を消して入力し直す場合は履歴に戻す
        if (hasFocus && searchText.value.isNullOrEmpty() && resultData.value != null) {
            resultData.value = null
            resultCount.value = ""
            reloadHistory()
        }
    }

    /**
     * キーボードの検索・完了で検索する。処理した場合は true
     */
    fun onSearchAction(actionId: Int, event: KeyEvent?): Boolean {
        // Enter counts only on ACTION_DOWN, so the matching ACTION_UP does not start a second
        // search.
        val isSearch = actionId == EditorInfo.IME_ACTION_SEARCH ||
                actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
        if (!isSearch) return false
        // The query is trimmed, so input of only spaces counts as empty and shows history instead
        // of searching.
        val query = searchText.value?.trim() ?: ""
        callback?.hideSoftwareKeyboard()
        if (query.isEmpty()) {
            reloadHistory()
            return true
        }
        viewModelScope.launch {
            resultData.value = Action.InProgress
            // A failure sets only Failed. The cells and the count keep their previous values.
            useCase.search(url, query)
                .onSuccess { result ->
                    result.forEach { it.callback = this@YLPrSearchViewModel }
                    cells.value = result
                    // 件数の文言はレイアウトが pr_search_result_count で付ける
                    resultCount.value = result.size.toString()
                    resultData.value = Action.Done
                }
                .onFailure {
                    resultData.value = Action.Failed
                }
        }
        return true
    }

    override fun onCellClick(cell: YLPrSearchCell) {
        // Links that cannot be loaded are ignored. The redirect waits for saveHistory to finish,
        // but it runs whether or not the save succeeded.
        if (!cell.link.canLoadUrl()) return
        viewModelScope.launch {
            useCase.saveHistory(url, cell)
            callback?.redirect(cell.link)
        }
    }
}
