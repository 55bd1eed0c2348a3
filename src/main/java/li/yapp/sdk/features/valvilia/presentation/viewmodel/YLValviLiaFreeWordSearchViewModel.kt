package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo

/**
 * 商品のフリーワード検索画面で扱うViewModel
 *
 * The history is kept per tab; the tab is identified by the URL given to setup.
 */
@HiltViewModel
class YLValviLiaFreeWordSearchViewModel @Inject constructor(
    resources: Resources,
    private val repository: YLValviLiaFreeWordSearchRepository
) : ViewModel() {

    sealed class Action {
        /** Searches with the given parameters and closes the screen. */
        data class Search(val searchParam: SearchParam) : Action()

        /** Closes the screen without searching. */
        object Cancel : Action()

        object RequestSearchTextFocus : Action()

        object CloseSoftKeyboard : Action()
    }

    private val actionEvents = MutableLiveData<Action>()
    val action: LiveData<Action> = actionEvents

    val searchText = MutableLiveData("")

    private val mutableHistories = MutableLiveData<List<String>>(emptyList())
    val histories: LiveData<List<String>> = mutableHistories

    private var searchParam: SearchParam = SearchParam()
    private var historyUrl = ""

    /**
     * Starts from the current free word and loads the history of the tab.
     */
    fun setup(info: FreeWordSearchInfo, historyUrl: String) {
        this.searchParam = info.searchParam
        this.historyUrl = historyUrl
        searchText.value = info.searchParam.freeWord.orEmpty()
        actionEvents.value = Action.RequestSearchTextFocus
        viewModelScope.launch {
            repository.getHistory(historyUrl).onSuccess {
                mutableHistories.value = it
            }
        }
    }

    /**
     * Searches with the typed text; blank text clears the free word. Non-blank text is stored in
     * the history first.
     */
    fun onSearch() {
        search(searchText.value.orEmpty().trim())
    }

    fun onHistoryClick(history: String) {
        searchText.value = history
        search(history)
    }

    fun onDeleteClick() {
        searchText.value = ""
        actionEvents.value = Action.RequestSearchTextFocus
    }

    fun onCancelClick() {
        actionEvents.value = Action.CloseSoftKeyboard
        actionEvents.value = Action.Cancel
    }

    fun onHistoryScrolled() {
        actionEvents.value = Action.CloseSoftKeyboard
    }

    private fun search(keyword: String) {
        actionEvents.value = Action.CloseSoftKeyboard
        viewModelScope.launch {
            if (keyword.isNotEmpty()) {
                repository.saveHistory(historyUrl, keyword)
            }
            actionEvents.value = Action.Search(searchParam.copy(freeWord = keyword.ifEmpty { null }))
        }
    }

    companion object
}
