/*
 * Drives a paged product list. reloadData fetches the filter query parameters once and caches
 * them, then calls loadProductList. loadProductList fetches the appearance, the first page and the
 * favorite IDs in parallel and replaces the shown cells. addProductList appends the next page.
 * Favorite flags are merged into cells from the shared favoriteIds set, which is updated on each
 * load and on each favorite change. State such as page, isLoading, appearance and queryParamInfo
 * is written from both Dispatchers.Default and Main coroutines. UI effects go out through
 * Callback, and the coroutines run on a lazily created scope that onCleared cancels.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.lang.ref.SoftReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaListData
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class YLValviLiaListViewModel @AssistedInject constructor(
    @Assisted tabBarEntryUri: Uri,
    @Assisted private val contentName: String,
    @Assisted private val callback: Callback,
    private val listUseCase: YLValviLiaListUseCase,
    private val favoriteUseCase: FavoriteUseCase,
    private val getAppearanceUseCase: GetValviLiaAppearanceUseCase,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Every navigation, snackbar and refresh-indicator effect leaves the view model through this
     * interface; the coroutine paths switch to Main before calling it.
     */
    interface Callback {
        fun controlViewEnable(enable: Boolean)

        fun closeRefreshIcon()

        fun openValviLiaFilter(searchInfo: SearchInfo)

        fun openValviLiaSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition: Int)

        fun openCartWeb(url: String)

        fun openValviLiaDetail(productId: String, detailViewAppearance: DetailViewAppearance)

        fun openValviLiaLiteDetail(url: String)

        fun sendScreen(title: String, screenNameId: String)

        fun scrollToTop(smoothScroll: Boolean)

        fun showFavoriteErrorSnackbar()

        fun showErrorSnackbar()
    }

    /**
     * Created on first use by getScope and set back to null in onCleared.
     */
    private var coroutineScope: CoroutineScope? = null
    /**
     * Once set, loadProductList reuses it instead of fetching again; it must be non-null for the
     * filter, search and detail actions to do anything.
     */
    private var appearance: Appearance? = null

    /**
     * Holds only the listView part of the appearance, emitted after each successful first-page
     * load.
     */
    private val _appearance = MutableStateFlow<ListAppearance?>(null)
    private val appearanceFlow = _appearance.asStateFlow()

    private val _productListData = MutableLiveData<YLValviLiaListData>()
    val productListData: LiveData<YLValviLiaListData> get() = _productListData

    val totalCountView = MutableLiveData<String>()

    private val _productListCells = MutableLiveData<List<YLValviLiaCell>>()
    val productListCells: LiveData<List<YLValviLiaCell>> get() = _productListCells

    /**
     * A swipe to refresh runs the full reloadData path, query parameters included.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener { reloadData() }
    /**
     * Keeps the scheme and authority of the entry URI but clears its path and query; every
     * use-case call uses this as its base URL.
     */
    private val tabBarUrl = tabBarEntryUri.buildUpon().path("").query("").build().toString()

    /**
     * Takes the fifth path segment, e.g. path /a/b/c/d/42 gives "42"; a URI with fewer than five
     * segments throws here during construction.
     */
    private val tabBarId = tabBarEntryUri.pathSegments[4]
    /**
     * Cached after the first successful getQueryParams; onClickFilter needs it.
     */
    private var queryParamInfo: QueryParamInfo? = null

    /**
     * Seeded from the entry URI; reloadData edits its toggles and sort in place, which does not
     * make the StateFlow emit, because only assigning a new value does.
     */
    private val nowSearchParam =
        MutableStateFlow(SearchParam.getSearchParamFromUri(tabBarEntryUri))
    // FavoriteIdの保存用
    private var favoriteIds: MutableSet<String> = mutableSetOf()
    /**
     * Stays empty until a first page loads successfully.
     */
    private var cartUrl = ""
    /**
     * A 1-based page number; loadProductList resets it and addProductList advances it.
     */
    private var page = 1L

    /**
     * Only addProductList checks this flag; the other loaders set it but start regardless.
     */
    private var isLoading = false

    /**
     * Passed into every use-case call so that the created cells can report taps; a detail tap is
     * dropped while the appearance or its detailView is null.
     */
    private val cellCallback = object : YLValviLiaCell.Callback {
        override fun openValviLiaDetail(productId: String) {
            appearance?.detailView?.let {
                callback.openValviLiaDetail(productId, it)
            }
        }

        override fun openValviLiaLiteDetail(url: String) {
            Log.d(TAG, "openValviLiaLiteDetail: $url")
            callback.openValviLiaLiteDetail(url)
        }
    }

    /**
     * Unlike the companion function of the same name, this one also reloads page 1.
     */
    fun updateSearchParam(param: SearchParam) {
        nowSearchParam.value = param
        loadProductList()
    }

    fun getAppearance(): Flow<ListAppearance?> = appearanceFlow

    /**
     * Each call builds a new LiveData; a null freeWord shows as an empty string.
     */
    fun getFreeWord(): LiveData<String> {
        return nowSearchParam.map { it.freeWord ?: "" }.asLiveData()
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and Main.immediate is the
     * default dispatcher for launches that name none.
     */
    fun getScope(): CoroutineScope {
        if (coroutineScope == null) {
            coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        }

        return coroutineScope!!
    }

    @SuppressLint("CheckResult")
    fun addProductList() {
        if (isLoading) {
            return
        }
        isLoading = true
        // The page is advanced before the request and is rolled back on failure, so a failed
        // page number is requested again on the next call.
        page += 1L

        getScope().launch(Dispatchers.Default) {
            // For example, a param string "sort=new" and page 3 give "sort=new&page=3"; an empty
            // param string leaves just "page=3".
            val searchParam =
                listOf(nowSearchParam.value.getStringParam(), "page=$page")
                    .filter { it.isNotEmpty() }
                    .joinToString("&")

            listUseCase
                .addSearchGoodsList(
                    tabBarUrl = tabBarUrl,
                    tabBarId = tabBarId,
                    searchParam = searchParam,
                    callback = cellCallback,
                )
                .onSuccess {
                    Log.d(TAG, "addProductList $it")
                    val cellItemList = _productListCells.value ?: listOf()
                    // New page cells are placed after the cells already shown, and favorite
                    // flags are applied only to the new page; postValue is used because this runs
                    // on Dispatchers.Default.
                    _productListCells.postValue(
                            cellItemList + mergeFavoriteToProductListCells(
                                cellItemList = it,
                                favoriteIds = favoriteIds,
                            )
                    )
                    // isLoading is cleared on success and on failure so paging can continue.
                    isLoading = false
                }
                .onFailure {
                    Log.d(TAG, "addProductList $it")
                    page -= 1L
                    isLoading = false
                    // The snackbar must be shown on Main because this block runs on
                    // Dispatchers.Default.
                    withContext(Dispatchers.Main) {
                        callback.showErrorSnackbar()
                    }
                }
        }
    }

    @SuppressLint("CheckResult")
    fun loadProductList() {
        // The page is reset so that the next addProductList asks for page 2.
        isLoading = true
        page = 1L

        getScope().launch(Dispatchers.Default) {
            val searchParam =
                listOf(nowSearchParam.value.getStringParam(), "page=1")
                    .filter { it.isNotEmpty() }
                    .joinToString("&")

            // The three requests run concurrently; the appearance is fetched only when none is
            // cached yet.
            val appearanceDeferred = async {
                appearance
                    ?.let { Result.success(it) }
                    ?: getAppearanceUseCase.get(tabBarUrl, tabBarId)
            }

            val listAsyncDeferred = async {
                listUseCase
                    .searchGoodsList(
                        tabBarUrl = tabBarUrl,
                        tabBarId = tabBarId,
                        searchParam = searchParam,
                        callback = cellCallback,
                    )
            }

            val favoriteIdsDeferred = async {
                favoriteUseCase.getFavoriteIds()
            }

            // All three results are awaited before any of them is checked.
            val appearanceResult = appearanceDeferred.await()
            val listAsyncResult = listAsyncDeferred.await()
            val favoriteResult = favoriteIdsDeferred.await()

            val newAppearance = appearanceResult.getOrNull()
            val newListData = listAsyncResult.getOrNull()
            // favoriteIds is replaced whenever the favorites request succeeds, even if this load
            // then aborts.
            val newFavoriteIds = favoriteResult.getOrNull()?.toMutableSet()?.also {
                favoriteIds = it
            }

            // Any single failure aborts the load, leaving the cells already shown in place; only
            // the first exception, taken in the order appearance, list, favorites, is logged.
            if (newAppearance == null || newListData == null || newFavoriteIds == null) {
                val exception = appearanceResult.exceptionOrNull()
                    ?: listAsyncResult.exceptionOrNull()
                    ?: favoriteResult.exceptionOrNull()

                Log.d(TAG, "load failed: ${exception?.message}")

                isLoading = false

                withContext(Dispatchers.Main) {
                    callback.showErrorSnackbar()
                }

                withContext(Dispatchers.Main) {
                    callback.closeRefreshIcon()
                }

                return@launch
            }

            Log.d(TAG, "loadProductList $newListData")
            isLoading = false

            appearance = newAppearance
            _appearance.emit(newAppearance.listView)

            withContext(Dispatchers.Main) {
                // For example, contentName "Shop" and a joined param string "a,b" give the title
                // "Shop-（a,b）".
                callback.sendScreen("$contentName-（${nowSearchParam.value.getStringParam(",", false)}）", newListData.screenNameId)

                // The header data keeps an empty itemList; the cells go out separately and replace
                // every page shown before.
                _productListData.value = newListData.copy(itemList = listOf())
                totalCountView.value = newListData.countText
                cartUrl = newListData.cartUrl

                        _productListCells.value =
                                mergeFavoriteToProductListCells(
                                        cellItemList = newListData.itemList,
                                        favoriteIds = newFavoriteIds,
                                )
                // Jumps back to the top without animation, since the list now holds only page 1.
                callback.scrollToTop(false)
            }

            withContext(Dispatchers.Main) {
                callback.closeRefreshIcon()
            }
        }
    }

    // Favoriteのステータス編集処理
    fun changeFavoriteStatus(favoriteId: String, toBeFavorite: Boolean, onFailed: () -> Unit) {
        // This runs on Main.immediate, so onChangeFavorite can set LiveData values directly.
        getScope().launch {
            val result = favoriteUseCase.setFavorite(
                id = favoriteId,
                isFavorite = toBeFavorite,
            )
            if (result.isSuccess) {
                Log.d(TAG, "change favorite success")
                onChangeFavorite(favoriteId, toBeFavorite)
            }
            result.exceptionOrNull()?.let {
                Log.d(TAG, "change favorite failed ${it.message}")
                // onFailed lets the caller undo its optimistic UI change before the snackbar
                // appears.
                onFailed()
                callback.showFavoriteErrorSnackbar()
            }
        }
    }

    /**
     * Must run on the main thread because it sets .value. For example, adding "7" re-maps every
     * cell, and each cell whose favoriteId is "7" becomes isFavorite true.
     */
    fun onChangeFavorite(id: String, isFavorite: Boolean) {
        if (isFavorite) {
            favoriteIds.add(id)
        } else {
            favoriteIds.remove(id)
        }

        val cells = _productListCells.value
        if (cells != null) {
            _productListCells.value = mergeFavoriteToProductListCells(
                cellItemList = cells,
                favoriteIds = favoriteIds,
            )
        }
    }

    @SuppressLint("CheckResult")
    fun reloadData() {
        isLoading = true

        // reload filter
        getScope().launch(Dispatchers.Default) {
            (queryParamInfo?.let {
                Result.success(it)
            } ?: listUseCase.getQueryParams(tabBarUrl, tabBarId))
                .onSuccess {
                    Log.d(TAG, "queryInfoDeferred $it")
                    isLoading = false

                    queryParamInfo = it
                    withContext(Dispatchers.Main) {
                        // 初回ロード時にFilterのQueryParamsをセットする
                        if (nowSearchParam.value.toggles.isNullOrEmpty()) {
                            // Each toggle is copied, so later edits to the search param do not
                            // change the cached queryParamInfo.
                            nowSearchParam.value.toggles = it.toggles.map { it.copy() }
                        }
                        if (nowSearchParam.value.sort == null) {
                            // The default is the first sort flagged defaultFlg, or null when none
                            // is flagged.
                            nowSearchParam.value.sort = it.sorts.firstOrNull { it.defaultFlg }?.value
                        }
                        // 設定が読み込めたらボタンを触れるようにする
                        callback.controlViewEnable(true)
                    }
                }
                .onFailure {
                    Log.d(TAG, "queryInfoDeferred ${it.message}")
                    // Querysearchが失敗しても無視して続ける
                }

            loadProductList()
        }
    }

    /**
     * Does nothing until the query parameters and the appearance are loaded and the appearance has
     * a searchView.
     */
    fun onClickFilter() {
        val queryParam = queryParamInfo ?: return
        val appearance = appearance ?: return

        callback.openValviLiaFilter(
            SearchInfo(
                apiBaseUrl = tabBarUrl,
                tabBarId = tabBarId,
                queryParams = queryParam,
                currentParams = nowSearchParam.value,
                appearance = appearance.searchView ?: return,
            )
        )
    }

    fun onClickSearch(selectedPosition: Int) {
        val appearance = appearance ?: return

        callback.openValviLiaSearch(
            FreeWordSearchInfo(
                nowSearchParam.value,
                appearance.freeWordSearchView,
            ),
            selectedPosition,
        )
    }

    fun onClickCart() {
        // Passes an empty string if no page has loaded yet.
        callback.openCartWeb(cartUrl)
    }

    fun onClickUpwardArrow() {
        callback.scrollToTop(true)
    }

    /**
     * The last resumed instance becomes the target of the companion updateSearchParam; the
     * SoftReference does not keep it alive on its own.
     */
    override fun onResume(owner: LifecycleOwner) {
        instance = SoftReference(this)
    }

    /**
     * Cancels every coroutine launched through getScope and drops the scope.
     */
    override fun onCleared() {
        super.onCleared()
        getScope().cancel()
        coroutineScope = null
    }

    companion object {
        private const val TAG = "YLValviLiaListViewModel"

        private var instance: SoftReference<YLValviLiaListViewModel>? = null

        /**
         * Only replaces the search param without reloading; it does nothing when no instance is
         * registered or the reference has been cleared.
         */
        fun updateSearchParam(newSearchParam: SearchParam) {
            instance?.get()?.nowSearchParam?.value = newSearchParam
        }

        fun provideFactory(
            assistedFactory: Factory,
            tabBarEntryUri: Uri,
            contentName: String,
            callback: Callback,
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // modelClass is ignored; the assisted factory's result is cast unchecked to T.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return assistedFactory.create(
                    tabBarEntryUri = tabBarEntryUri,
                    contentName = contentName,
                    callback = callback,
                ) as T
            }
        }

        /**
         * Returns copies in which isFavorite is true exactly when the cell's favoriteId is in the
         * set, so an empty set clears every flag.
         */
        private fun mergeFavoriteToProductListCells(
            cellItemList: List<YLValviLiaCell>,
            favoriteIds: Set<String>
        ): List<YLValviLiaCell> {
            return cellItemList.map {
                it.copy(isFavorite = favoriteIds.contains(it.favoriteId))
            }
        }
    }

    /**
     * Dagger generates the implementation, and provideFactory wraps it for ViewModelProvider.
     */
    @AssistedFactory
    interface Factory {
        fun create(tabBarEntryUri: Uri, contentName: String, callback: Callback): YLValviLiaListViewModel
    }
}
