/*
 * Backs a popup whose content is a list of cells built from bio JSON entries, and acts as the
 * callback handed to the cell parser. Redirects, keyboard hiding and history item clicks go
 * unchanged to the Callback given at construction. A redirect from a search entry also stores the
 * search in history through the use case on viewModelScope. The Factory lets a ViewModelProvider
 * build it with that use case and callback.
 */
package li.yapp.sdk.features.telretor.view.dialog

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioEntityParser
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.features.telretor.domain.usecase.YLTelreTorUseCase
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * 自由レイアウトのポップアップのViewModel
 */
class YLTelreTorViewModel(
    private val useCase: YLTelreTorUseCase,
    private val callback: Callback,
) : ViewModel(),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback {

    interface Callback {
        fun redirect(link: YLLink)
        fun hideSoftwareKeyboard(searchView: View)
        fun historyItemClick()
    }

    /**
     * The parser gets the use case's search bar history repository and this ViewModel as the
     * callback for the cells it builds.
     */
    fun makeCells(context: Context, entries: List<YLBioJSON.Entry>): List<YLBioCell> =
        YLBioEntityParser.makeCommonList(context, entries, useCase.searchBarHistoryRepository, this)

    override fun redirect(link: YLLink) {
        callback.redirect(link)
    }

    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        // The redirect happens first, whether or not history is saved. History is keyed by the
        // decoded url query parameter of defaultHref: "x?url=abc" gives "abc". Nothing is saved
        // when that parameter is missing or blank, or when the search text is blank.
        callback.redirect(link)
        val url = Uri.parse(defaultHref).getQueryParameter("url")
        if (searchText.isNotBlank() && !url.isNullOrBlank()) {
            // Saving runs on viewModelScope, so it is cancelled if the ViewModel is cleared before
            // it finishes.
            viewModelScope.launch {
                useCase.saveHistory(url, searchText)
            }
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        callback.hideSoftwareKeyboard(searchView)
    }

    override fun historyItemClick() {
        callback.historyItemClick()
    }

    class Factory(
        private val useCase: YLTelreTorUseCase,
        private val callback: Callback,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return YLTelreTorViewModel(useCase, callback) as T
        }
    }
}
