/*
 * Bookshelf view model. reloadData fetches the shelf on the view model scope and publishes its
 * cells, with a screen title and id, as LiveData; on failure it reports through the registered
 * callback. A non-empty navigation title takes precedence over the feed title.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase
import li.yapp.sdk.model.gson.YLLink

/**
 * 本棚画面のViewModel
 */
@HiltViewModel
class YLBookViewModel @Inject constructor(
    private val useCase: YLBookUseCase,
) : ViewModel() {

    /**
     * Only showReloadDataError is called from this class.
     */
    interface Callback {
        fun moveBookDetail(link: YLLink, title: String, skipThis: Boolean)
        fun showReloadDataError()
        fun sendScreenTracking(title: String?, id: String?)
    }

    data class ShelfData(val cells: List<YLBookSeriesCell>)

    data class LayoutData(
        val data: ShelfData,
        val screenTitle: String?,
        val screenId: String?,
    )

    /**
     * While null, load failures are dropped silently.
     */
    private var callback: Callback? = null
    private var navigationTitle: String = ""

    /**
     * Null until the first successful load; a failed load keeps the previous value.
     */
    private val mutableLayoutData = MutableLiveData<LayoutData?>()
    val layoutData: LiveData<LayoutData?> = mutableLayoutData

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * タブ名などが設定されていればスクリーン名に使う。空の場合はフィードのタイトルを使う
     */
    fun setNavigationTitle(title: String) {
        navigationTitle = title
    }

    /**
     * The navigation title is read when the result arrives, so a title set during the fetch still
     * applies.
     */
    fun reloadData(url: String) {
        viewModelScope.launch {
            useCase.fetchBookShelf(url)
                .onSuccess { (feed, cells) ->
                    mutableLayoutData.value = LayoutData(
                        data = ShelfData(cells),
                        screenTitle = navigationTitle.ifEmpty { feed.title },
                        screenId = feed.id,
                    )
                }
                .onFailure { callback?.showReloadDataError() }
        }
    }
}
