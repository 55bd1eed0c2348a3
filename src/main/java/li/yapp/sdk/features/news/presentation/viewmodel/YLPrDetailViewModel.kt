/*
 * Runs a detail screen. reloadData fetches detail data for a link through the use case and
 * publishes it to detailData, and cells is derived from detailData. A host registered as callback
 * receives tracking events, warnings, errors and redirects. The view model is also the callback
 * for the cell types it implements and forwards their events to the host. Search entries redirect
 * and can also save history, and likes are toggled before their request and reverted if it fails.
 * Every host call uses the nullable callback, so these notifications are dropped while no callback
 * is set.
 */
package li.yapp.sdk.features.news.presentation.viewmodel

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioPrDividedCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.features.news.domain.entity.YLPrDetailData
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.model.gson.YLLink

class YLPrDetailViewModel(
  private val useCase: YLPrDetailUseCase
) : ViewModel(),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioPrDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback,
    YLBioLikeCell.YLBioLikeViewModelCallback {
    /**
     * Implemented by the host screen, which receives every outward call this view model makes.
     */
    interface Callback {
        fun sendScreenTrackingForPrMaster(
            title: String?,
            id: String?
        )

        fun sendScreenTrackingForPrMasterWithContentName(
            contentName: String?,
            id: String?,
            tabName: String?
        )

        fun showReloadDataError()

        fun showNetworkWarning()

        fun redirect(link: YLLink)

        fun hideSoftwareKeyboard(searchView: View?)

        fun historyItemClick()

        fun notifyItemChanged(index: Int)

        fun sendLikeEvent(
            isLike: Boolean,
            id: String,
            title: String,
            count: String?
        )
    }

    /**
     * links and link keep the latest reloadData arguments, and switchLike later parses link's
     * href.
     */
    var links: List<YLLink>? = null
    val detailData = MutableLiveData<YLPrDetailData>()
    /**
     * The cell list changes only when detailData is set, and reloadData sets it only for results
     * with hasUpdate.
     */
    val cells: LiveData<List<YLBioCell>> = detailData.map { it.cells }
    var link: YLLink? = null

    var callback: Callback? = null

    fun reloadData(context: Context?, link: YLLink, yllinks: List<YLLink>?) {
        Log.d(TAG, "reloadData:  => $link | $yllinks")
        this.link = link
        links = yllinks
        // Connectivity is checked once, before the request starts. A null context counts as
        // offline, so a successful load then also shows the network warning.
        val isOnline = context?.let { YLNetworkUtil.isOnline(it) } ?: false
        viewModelScope.launch {
            useCase.reloadData(link, callback = this@YLPrDetailViewModel)
                .onSuccess { prDetailData ->
                    Log.d(TAG, "reloadData: success => $prDetailData")
                    if (!isOnline) callback?.showNetworkWarning()

                    // The number of links picks the tracking event. Exactly one link sends the
                    // plain event, and two or more add link.title as the tab name. A null or empty
                    // list sends no event.
                    if (yllinks != null && yllinks.isNotEmpty()) {
                        if (yllinks.size == 1) {
                            callback?.sendScreenTrackingForPrMaster(
                                prDetailData.title,
                                prDetailData.id
                            )
                        } else {
                            callback?.sendScreenTrackingForPrMasterWithContentName(
                                prDetailData.title,
                                prDetailData.id, link.title
                            )
                        }
                    }

                    // A result without hasUpdate is dropped, so detailData and cells keep their
                    // previous value.
                    if (prDetailData.hasUpdate) {
                        detailData.value = prDetailData
                    }
                }
                .onFailure { e ->
                    Log.d(TAG, "reloadData: failed => ${e.message}")
                    callback?.showReloadDataError()
                }
        }
    }

    override fun redirect(link: YLLink) {
        Log.d(TAG, "redirect: $link")
        callback?.redirect(link)
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        Log.d(TAG, "hideSoftwareKeyboard: $searchView")
        callback?.hideSoftwareKeyboard(searchView)
    }

    private fun historySave(searchText: String, redirectUrl: String) {
        viewModelScope.launch {
            useCase.historySave(redirectUrl, searchText)
        }
    }

    override fun historyItemClick() {
        callback?.historyItemClick()
    }

    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        Log.d(TAG, "redirectFromSearchEntry: link => $link")
        Log.d(TAG, "redirectFromSearchEntry: href => $defaultHref")
        Log.d(TAG, "redirectFromSearchEntry: searchText => $searchText")

        // The redirect happens whether or not any history is saved.
        callback?.redirect(link)

        // Only the "url" query parameter of defaultHref is saved. For example, a query containing
        // url=abc saves "abc" together with the search text. Blank or missing values save nothing.
        val Url = Uri.parse(defaultHref)
        val url = Url.getQueryParameter("url")
        if (!searchText.isBlank() &&
            url != null &&
            !url.isBlank()
        ) {
            historySave(searchText, url)
        }
    }

    override fun onLikeAnimationEnd(cell: YLBioLikeCell) {
        // The position is looked up by equality in the current cells list. The lookup is null only
        // while no data has loaded.
        cells.value?.indexOf(cell)?.let {
            callback?.notifyItemChanged(it)
        }
    }

    override fun switchLike(cell: YLBioLikeCell) {
        // Nothing is toggled when the cell has no like, or when the loaded detail data lacks a
        // title or id.
        val like = cell.like ?: return
        val readyTitle = detailData.value?.title ?: return
        val readyId = detailData.value?.id ?: return
        // The toggle is applied before the request. A failed setLike reverts it and sends no like
        // event.
        like.isLiked = !like.isLiked
        like.toggled = !like.toggled
        viewModelScope.launch {
            val href = link?.href ?: return@launch
            //タイトル
            val title = href.split("/").lastOrNull()?.split("?")?.firstOrNull() ?: return@launch
            //ID
            val id = href.split("=").lastOrNull() ?: return@launch

            Log.d(TAG, "switchLike: id => $id, title => $title")
            // The count is read before the request, so the event carries the count from the moment
            // of the toggle.
            val current = cell.currentCount
            // The request uses the values parsed from href, while the event uses the title and id
            // of the loaded detail data.
            useCase.setLike(title, id, like.isLiked)
                .onSuccess {
                    Log.d(TAG, "switchLike->setLike: success")
                    callback?.sendLikeEvent(like.isLiked, readyId, readyTitle, current)
                }
                .onFailure {
                    // 失敗したら切り替えを元に戻す
                    like.isLiked = !like.isLiked
                    like.toggled = !like.toggled
                    // Reuses the redraw path so the reverted state is shown.
                    onLikeAnimationEnd(cell)
                }
        }
    }

    /**
     * Ignores modelClass and always builds YLPrDetailViewModel. The cast is unchecked, so a
     * request for another class is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(private val useCase: YLPrDetailUseCase) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            Log.d(TAG, "create: $modelClass")
            return YLPrDetailViewModel(useCase) as T
        }
    }

    companion object {
        private val TAG = YLPrDetailViewModel::class.java.simpleName
    }
}
