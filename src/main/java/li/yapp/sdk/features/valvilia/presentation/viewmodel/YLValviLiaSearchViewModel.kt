/*
 * ViewModel behind the product search screen: setup pulls the static option sections from the
 * repository, and the user's choices are written into one shared SearchParam. Each setter
 * refreshes the matching display info, and publishSearchItemData hands a snapshot of all sections
 * to the UI. Size and color options depend on the chosen category and brand, so they are fetched
 * from the server and shared through one loading-state flow. One-shot UI actions go out through a
 * separate LiveData. Most methods return early or do nothing until setup has set queryParams and
 * currentParam, so setup must run first.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSaleInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
import java.util.IllegalFormatException
import java.util.Locale

/**
 * 商品検索画面で扱うViewModel
 */
internal class YLValviLiaSearchViewModel(
    application: Application,
    private val repository: YLValviLiaSearchRepository
) : AndroidViewModel(application) {

    /**
     * SearchViewのアクション実行
     */
    sealed class Action {
        /**
         * 閉じる処理実行
         */
        object Close : Action()

        /**
         * 条件検索を実行する
         */
        data class Search(
            val searchParam: SearchParam,
        ) : Action()

        /**
         * ソフトウェアキーボードを閉じる
         */
        object CloseSoftKeyboard : Action()
    }

    /**
     * Snapshot handed to the UI on each publish; queryParams and currentParam are non-null here
     * because publishSearchItemData skips publishing while either is null.
     */
    data class SearchItemData(
        val categoryInfo: SearchDrillDownInfo?,
        val brandInfo: SearchDrillDownInfo?,
        val sizeInfo: SearchDrillDownInfo?,
        val colorInfo: SearchDrillDownInfo?,
        val priceInfo: SearchPriceInfo?,
        val sortInfo: SearchSortInfo?,
        val saleInfo: SearchSaleInfo?,
        val queryParams: QueryParamInfo,
        val currentParam: SearchParam
    )

    // UIの表示に使う項目
    // 初回setup実行時に値設定
    private var categoryInfo: SearchDrillDownInfo? = null
    private var brandInfo: SearchDrillDownInfo? = null
    private var sizeInfo: SearchDrillDownInfo? = null
    private var colorInfo: SearchDrillDownInfo? = null
    private var priceInfo: SearchPriceInfo? = null
    private var sortInfo: SearchSortInfo? = null
    private var saleInfo: SearchSaleInfo? = null
    /**
     * Only setup assigns this, straight from the repository result.
     */
    var appearance: SearchViewAppearance? = null
        private set

    /**
     * Holds the full option trees and sort and toggle lists from setup; the label, sort and sale
     * updaters return early while it is null.
     */
    private var queryParams: QueryParamInfo? = null

    /**
     * Mutated in place by every setter; this same object is later sent in Action.Search, so edits
     * made after a search also show in that action's param.
     */
    private var currentParam: SearchParam? = null

    /**
     * Being a MutableLiveData, it keeps the last action, so an observer that attaches later
     * receives that action again.
     */
    private val actionEvents = MutableLiveData<Action>()
    val action: LiveData<Action> = actionEvents

    // サイズ、カラーの子階層選択肢の取得状態
    // 初期値はDataLoadingState.Initial
    // 更新要求に対してDataLoadingState.Loadingが通知される
    // 通信終了でDataLoadingState.LoadedまたはDataLoadingState.Errorが通知される
    private val loadingState =
        MutableStateFlow<DataLoadingState<Map<SearchDrillDownParameterType, List<SearchDrillDownInfo.ListItem>>>>(
            DataLoadingState.Initial
        )

    /**
     * Written with value (setValue), so publishing must happen on the main thread.
     */
    private val mutableSearchItemData = MutableLiveData<SearchItemData>()
    val searchItemData: LiveData<SearchItemData> = mutableSearchItemData

    /**
     * Both stay empty until setup and are passed as host and tabBarId to every child-option
     * request.
     */
    private var apiBaseUrl = ""
    private var tabBarId = ""

    /**
     * 指定したパラメータ種別の選択肢を取得
     */
    fun observeDrillDownParameterItems(type: SearchDrillDownParameterType):
        Flow<DataLoadingState<List<SearchDrillDownInfo.ListItem>>> {
        // A fetch starts only from Initial or Error; while Loading or Loaded, extra observers
        // share the existing state instead of requesting again.
        if (loadingState.value == DataLoadingState.Initial) {
            requestUpdateChildSearchItems()
        } else if (loadingState.value is DataLoadingState.Error) {
            requestUpdateChildSearchItems()
        }
        // Projects the shared map onto one section; for example, Loaded {SIZE: [S, M]} observed
        // for COLOR yields Loaded with an empty list.
        return loadingState.map { loadingState ->
            when (loadingState) {
                DataLoadingState.Initial -> {
                    DataLoadingState.Initial
                }
                is DataLoadingState.Loading -> {
                    DataLoadingState.Loading()
                }
                is DataLoadingState.Loaded -> {
                    val list = loadingState.data[type] ?: emptyList()
                    DataLoadingState.Loaded(list)
                }
                is DataLoadingState.Error -> {
                    DataLoadingState.Error(loadingState.throwable)
                }
            }
        }
    }

    /**
     * 現在のカテゴリ、ブランドをもとに子階層の選択肢を再取得
     */
    fun requestUpdateChildSearchItems() {
        // Runs on Dispatchers.Default and reads category and brand when the coroutine runs; it
        // does not call publishSearchItemData, so only the loading flow and the posted row texts
        // change.
        viewModelScope.launch(Dispatchers.Default) {
            updateChildSearchItems(currentParam?.categoryId, currentParam?.brandId)
        }
    }

    /**
     * セットアップ
     */
    fun setup(searchInfo: SearchInfo) {
        apiBaseUrl = searchInfo.apiBaseUrl
        tabBarId = searchInfo.tabBarId

        // The repository turns the raw query params and appearance into the per-section display
        // info stored below.
        val searchItemInfo = repository.getSearchInfo(searchInfo.queryParams, searchInfo.appearance)
        appearance = searchItemInfo.appearance
        categoryInfo = searchItemInfo.category
        brandInfo = searchItemInfo.brand
        sizeInfo = searchItemInfo.size
        colorInfo = searchItemInfo.color
        priceInfo = searchItemInfo.price
        sortInfo = searchItemInfo.sort
        saleInfo = searchItemInfo.toggle

        queryParams = searchInfo.queryParams
        currentParam = searchInfo.currentParams
        // Runs before the coroutine below, so the labels and the fetch check read the ids after
        // initFilter.
        currentParam?.initFilter(searchInfo.queryParams)

        // viewModelScope runs on the main dispatcher, and the label updates and first publish wait
        // until any child fetch below has finished.
        viewModelScope.launch {
            // 事前に選択されたカテゴリ、ブランドが指定されている場合
            // 各選択肢の最新状況を更新
            val categoryId = searchInfo.currentParams.categoryId
            val brandId = searchInfo.currentParams.brandId

            // トップ階層以外のカテゴリ、ブランドが選択されている場合のみサーバーから子階層アイテムを取得
            val topCategoryId = queryParams?.categories?.getOrNull(0)?.value?.categoryId
            val topBrandId = queryParams?.brands?.getOrNull(0)?.value?.brandId
            // These flags are true when the id is unset or equals the top node, so a fetch happens
            // only if category or brand sits below the top. For example, category "c10" (not top)
            // with no brand gives !(false && true), which triggers a fetch. With both unset,
            // loadingState stays Initial, so a later observeDrillDownParameterItems call starts
            // the fetch.
            val shouldRequestCategoryId = (categoryId.isNullOrEmpty() || categoryId == topCategoryId)
            val shouldRequestBrandId = (brandId.isNullOrEmpty() || brandId == topBrandId)
            if (!(shouldRequestCategoryId && shouldRequestBrandId)) {
                updateChildSearchItems(categoryId, brandId)
            }
            updateCategoryLabel()
            updateBrandLabel()
            updatePriceInfo()
            updatePriceInfo()
            updateSortInfo()
            updateSaleInfo()
            // 初回通知
            publishSearchItemData()
        }
    }

    /**
     * 選択されたパラメータをセットする
     * カテゴリ、ブランドが選択された場合はサーバーから情報を更新
     */
    fun setSelectedParam(section: SearchDrillDownParameterType, ids: List<String>) {
        // Ignores selections made before setup.
        val currentParam = currentParam ?: return
        // 選択肢の先頭要素をトップ階層として扱う
        val topCategoryId = queryParams?.categories?.getOrNull(0)?.value?.categoryId
        val topBrandId = queryParams?.brands?.getOrNull(0)?.value?.brandId
        // 選択された項目でパラメータを更新
        // カテゴリとブランドが選択された場合は、選択肢一覧が更新されるため、
        // サーバーへ選択中項目IDをもとに子階層の選択肢を再リクエスト
        when (section) {
            SearchDrillDownParameterType.CATEGORY -> {
                // Only the first id counts; an empty list gives a null category, which later shows
                // the not-selected label.
                val selectedCategoryId = ids.getOrNull(0)
                val shouldRequestCategoryId =
                    (!selectedCategoryId.isNullOrEmpty() && selectedCategoryId != topCategoryId)
                val selectedBrandId = currentParam.brandId
                val shouldRequestBrandId =
                    (!selectedBrandId.isNullOrEmpty() && selectedBrandId != topBrandId)

                // The new category and the current brand are passed explicitly, so the request
                // does not depend on the assignment to currentParam further down.
                if (shouldRequestCategoryId || shouldRequestBrandId) {
                    viewModelScope.launch {
                        updateChildSearchItems(selectedCategoryId, selectedBrandId)
                        // カテゴリ変更に合わせて選択項目を表示する部分を更新
                        publishSearchItemData()
                    }
                }else{
                    // カテゴリ、ブランドともにトップ階層または未選択の場合は
                    // サーバーへリクエストせずサイズ、カラーの選択肢を空にする
                    updateSizeItems(emptyList())
                    updateColorItems(emptyList())
                }
                currentParam.categoryId = selectedCategoryId
                // サイズ、カラーの選択をリセット
                currentParam.colorIds = emptyList()
                currentParam.sizeIds = emptyList()
                // Runs after categoryId is assigned, so the label reflects the new choice.
                updateCategoryLabel()
            }
            SearchDrillDownParameterType.BRAND -> {
                val categoryId = currentParam.categoryId
                val shouldRequestCategoryId =
                    (!categoryId.isNullOrEmpty() && categoryId != topCategoryId)
                // Same rules as the category branch, with the roles of brand and category swapped.
                val brandId = ids.getOrNull(0)
                val shouldRequestBrandId =
                    (!brandId.isNullOrEmpty() && brandId != topBrandId)

                if (shouldRequestCategoryId || shouldRequestBrandId) {
                    viewModelScope.launch {
                        updateChildSearchItems(
                            categoryId,
                            brandId
                        )
                        // ブランド変更に合わせて選択項目を表示する部分を更新
                        publishSearchItemData()
                    }
                }else{
                    // カテゴリ、ブランドともにトップ階層または未選択の場合は
                    // サーバーへリクエストせずサイズ、カラーの選択肢を空にする
                    updateSizeItems(emptyList())
                    updateColorItems(emptyList())
                }
                currentParam.brandId = brandId
                // サイズ、カラーの選択をリセット
                currentParam.colorIds = emptyList()
                currentParam.sizeIds = emptyList()
                updateBrandLabel()
            }
            SearchDrillDownParameterType.SIZE -> {
                // The ids are stored before the refresh, so updateSizeItems matches against the
                // new selection. If the state is not Loaded, null is passed, which gives the
                // not-selected text with isSelected true.
                currentParam.sizeIds = ids
                val loadingState = loadingState.value
                val childrenMap = (loadingState as? DataLoadingState.Loaded)?.data
                // 取得済みのサイズ選択肢で表示を更新
                updateSizeItems(childrenMap?.get(SearchDrillDownParameterType.SIZE))
            }
            SearchDrillDownParameterType.COLOR -> {
                currentParam.colorIds = ids
                val loadingState = loadingState.value
                val childrenMap = (loadingState as? DataLoadingState.Loaded)?.data
                // 取得済みのカラー選択肢で表示を更新
                updateColorItems(childrenMap?.get(SearchDrillDownParameterType.COLOR))
            }
            else -> {
            }
        }
        // Publishes right away; when a fetch was launched, its coroutine publishes again after the
        // size and color rows are rebuilt.
        publishSearchItemData()
    }

    /**
     * Text that is not a plain integer, such as "" or "1,500", becomes null and clears that bound;
     * "1500" becomes 1500. Nothing is published here, so the UI sees the new text on the next
     * publish.
     */
    fun setPriceParam(priceStr: String, isMin: Boolean) {
        val price = priceStr.toLongOrNull()
        if (isMin) {
            currentParam?.minPrice = price
        } else {
            currentParam?.maxPrice = price
        }
        updatePriceInfo()
    }

    /**
     * Stores only sort.value and, like the other simple setters, leaves publishing to a later
     * call.
     */
    fun setSortParam(sort: QueryParamInfo.Sort) {
        currentParam?.sort = sort.value
        updateSortInfo()
    }

    /**
     * The whole toggle list replaces the previous one; updateSaleInfo matches entries by label.
     */
    fun setSaleParam(toggles: List<QueryParamInfo.Toggle>) {
        currentParam?.toggles = toggles
        updateSaleInfo()
    }

    /**
     * Both rows are rebuilt before Loaded is emitted, so observers that react to Loaded already
     * find matching row info. On failure, null items keep isSelected true, and the error state
     * lets the next observeDrillDownParameterItems call retry.
     */
    private suspend fun updateChildSearchItems(
        categoryId: String?,
        brandId: String?,
    ) {
        loadingState.value = DataLoadingState.Loading()
        repository.requestChildQueryParams(
            host = apiBaseUrl,
            tabBarId = tabBarId,
            categoryId = categoryId,
            brandId = brandId,
        ).onSuccess { childrenMap ->
            val sizeMaps = childrenMap[SearchDrillDownParameterType.SIZE] ?: emptyList()
            updateSizeItems(sizeMaps)
            val colorList = childrenMap[SearchDrillDownParameterType.COLOR] ?: emptyList()
            updateColorItems(colorList)
            loadingState.value = DataLoadingState.Loaded(childrenMap)
        }.onFailure {
            // エラー時はサイズ、カラーを選択肢未取得の状態に戻す
            updateSizeItems(null)
            updateColorItems(null)
            loadingState.value = DataLoadingState.Error(it)
        }
    }

    /**
     * サイズの選択肢をもとに表示用の選択状態を更新
     */
    private fun updateSizeItems(items: List<SearchDrillDownInfo.ListItem>?) {
        // Does nothing when the screen has no size section. Three cases follow: a non-empty list
        // matches the selected ids, an empty list gives isSelected false, and null gives
        // isSelected true; the last two both show the not-selected text.
        val sizeInfo = sizeInfo ?: return
        val selectedItems = if (!items.isNullOrEmpty()) {
            // 選択中のIDと選択肢を突き合わせる
            val selectedSizeValues = currentParam?.sizeIds ?: emptyList()
            val intersection = mergeDrillDownItems(selectedSizeValues, items)
            buildDrillDownInfo(sizeInfo, intersection, items.size)
        } else {
            buildDrillDownInfo(sizeInfo, emptyList(), items?.size)
        }
        // The copy built by buildDrillDownInfo replaces the field, and the next
        // publishSearchItemData carries it.
        this@YLValviLiaSearchViewModel.sizeInfo = selectedItems
    }

    /**
     * カラーの選択肢をもとに表示用の選択状態を更新
     */
    private fun updateColorItems(items: List<SearchDrillDownInfo.ListItem>?) {
        // Same three cases as updateSizeItems, applied to colorIds and the color section.
        val colorInfo = colorInfo ?: return
        val selectedItems = if (!items.isNullOrEmpty()) {
            // 選択中のIDと選択肢を突き合わせる
            val selectedColorValues = currentParam?.colorIds ?: emptyList()
            val intersection = mergeDrillDownItems(selectedColorValues, items)
            buildDrillDownInfo(colorInfo, intersection, items.size)
        } else {
            buildDrillDownInfo(colorInfo, emptyList(), items?.size)
        }
        this@YLValviLiaSearchViewModel.colorInfo = selectedItems
    }

    /**
     * 絞り込み用の選択項目をもとに表示用のテキストを決定
     * 選択されていない場合は未選択、トップ階層のものは項目名、
     * 末端の項目はそのラベル、それ以外は選択肢のラベルを表示
     */
    fun updateCategoryLabel() {
        // Returns without changing the label when the categories are missing or empty, or before
        // setup, or when there is no category section.
        val queryParams = queryParams ?: return
        val categories = queryParams.categories ?: return

        if (categories.isEmpty()) {
            return
        }
        val selectedCategoryId = currentParam?.categoryId ?: ""
        val selectedCategory =
            findSelectionParam(categories[0], selectedCategoryId)

        val savedCategoryInfo = this.categoryInfo ?: return
        // Example with a tree all → tops → tshirt: choosing tshirt (a leaf) shows its own label,
        // choosing tops shows the prefix string with "tops", and choosing all shows the prefix
        // with the generic category text.
        val label = if (currentParam?.categoryId == null) {
            getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
        } else {
            if (selectedCategory == null) {
                // 該当する選択肢がない場合は空白を表示
                " "
            } else if (selectedCategory.children.isEmpty()) {
                // 末端項目が選択されている
                selectedCategory.label
            } else {
                if (selectedCategory.value.id == categories[0].value.id) {
                    getApplication<Application>().getString(
                        R.string.ec_connect_search_select_prefix,
                        getApplication<Application>().getString(R.string.ec_connect_search_category_label)
                    )
                } else {
                    getApplication<Application>().getString(
                        R.string.ec_connect_search_select_prefix,
                        selectedCategory.label
                    )
                }
            }
        }
        // setValue, so this must run on the main thread, as it does from setup's coroutine and the
        // click handlers.
        savedCategoryInfo.setValue(label)
    }

    /**
     * 絞り込み用の選択項目をもとに表示用のテキストを決定
     * 選択されていない場合は未選択、トップ階層のものは項目名、
     * 末端の項目はそのラベル、それ以外は選択肢のラベルを表示
     */
    fun updateBrandLabel() {
        // Mirrors updateCategoryLabel for the brand tree, using the brand strings for the
        // top-level text.
        val queryParams = queryParams ?: return
        val brands = queryParams.brands ?: return

        if (brands.isEmpty()) {
            return
        }
        val selectedBrandId = currentParam?.brandId ?: ""
        val selectedBrand = findSelectionParam(brands[0], selectedBrandId)

        val savedBrandInfo = this.brandInfo ?: return
        val label = if (currentParam?.brandId == null) {
            getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
        } else {
            if (selectedBrand == null) {
                // 該当する選択肢がない場合は空白を表示
                " "
            } else if (selectedBrand.children.isEmpty()) {
                // 末端項目が選択されている
                selectedBrand.label
            } else {
                if (selectedBrand.value.id == brands[0].value.id) {
                    getApplication<Application>().getString(
                        R.string.ec_connect_search_select_prefix,
                        getApplication<Application>().getString(R.string.ec_connect_search_brand)
                    )
                } else {
                    getApplication<Application>().getString(
                        R.string.ec_connect_search_select_prefix,
                        selectedBrand.label
                    )
                }
            }
        }
        savedBrandInfo.setValue(label)
    }

    /**
     * 指定IDの選択肢条件を探索
     */
    private fun findSelectionParam(
        categoryInfo: QueryParamInfo.SingleSelectionParam,
        itemId: String
    ): QueryParamInfo.SingleSelectionParam? {
        // Depth-first search; a match on the node itself returns at once. Among the children, fold
        // keeps a later non-null result over an earlier one, so if the id occurs under children A
        // and B, B's match is returned.
        if (itemId == categoryInfo.value.id) {
            return categoryInfo
        }
        // 子階層で最後に一致したものを返す
        return categoryInfo.children.fold(null) { acc: QueryParamInfo.SingleSelectionParam?, child ->
            findSelectionParam(child, itemId) ?: acc
        }
    }

    /**
     * 選択肢に含まれる選択項目と、選択肢に含まれない選択IDを
     * 空のタイトルの項目にしたものを先頭にして結合
     */
    private fun mergeDrillDownItems(
        paramValues: List<String>,
        items: List<SearchDrillDownInfo.ListItem>
    ) = items.filter { item -> paramValues.any { item.itemId == it } }.let {
        // Example: selected [s1, s9] with options [s1, s2, s3] gives matches [s1] and orphans
        // [s9], so the result is [placeholder s9, s1]. Matches keep the option order, not the
        // selection order.
        val orphans = paramValues.filterNot { param -> it.any { item -> item.itemId == param } }
        orphans.map {
            // Placeholders count toward the selection size in buildDrillDownInfo, so with 3
            // options, 2 matches plus 1 orphan equals 3, and the row shows the prefix text.
            SearchDrillDownInfo.ListItem(it, "", " ")
        } + it
    }

    /**
     * 選択項目からドロップダウンの表示テキストを決定し、
     * 選択肢が0件の場合のみisSelectedをfalseにする
     */
    private fun buildDrillDownInfo(
        info: SearchDrillDownInfo,
        selectedList: List<SearchDrillDownInfo.ListItem>,
        itemCount: Int?
    ): SearchDrillDownInfo {
        // Text rules: nothing selected gives the not-selected text, and every option selected
        // gives the prefix plus the section title. For example, 3 of 3 gives the prefix. Any other
        // selection gives a comma-joined list of titles, such as "S,M".
        val title = if (selectedList.isEmpty()) {
            getApplication<Application>().getString(R.string.ec_connect_search_not_select_label)
        } else if (itemCount != null && selectedList.size == itemCount) {
            getApplication<Application>().getString(
                R.string.ec_connect_search_select_prefix,
                info.title
            )
        } else {
            selectedList.joinToString(",") { it.title }
        }

        // The row keeps its title and shows the text as its value, posted since this also runs off
        // the main thread.
        return info.copy(
            isSelected = itemCount == null || itemCount > 0
        ).also { it.value.postValue(title) }
    }

    /**
     * 価格の表示用テキストを現在のパラメータから更新
     */
    private fun updatePriceInfo() {
        // 価格を3桁区切りの文字列にする。未設定の場合は空文字
        val formatPrice: (Long?) -> String = { price ->
            price?.let {
                try {
                    // Grouping always uses commas, so 1234567 becomes "1,234,567". A null price
                    // gives an empty string.
                    String.format(Locale.US, "%,d", it)
                } catch (e: IllegalFormatException) {
                    // A formatting failure also ends at the elvis below and gives an empty string.
                    null
                }
            } ?: ""
        }
        // Stays null when the screen has no price section; only the text fields are replaced.
        priceInfo = priceInfo?.copy(
            minPrice = formatPrice(currentParam?.minPrice),
            maxPrice = formatPrice(currentParam?.maxPrice)
        )
    }

    /**
     * ソート選択項目を更新
     * 選択した内容に従い選択状態を書き換え
     * 未選択状態の場合は先頭要素を選択状態にする
     */
    private fun updateSortInfo() {
        // Example: sorts [new, priceAsc] with no stored sort marks "new". A stored value that
        // matches no entry leaves every entry unselected.
        val sorts = queryParams?.sorts ?: return
        val modifiedInfo = sorts.mapIndexed { index, sort ->
            if( currentParam?.sort == null ) {
                // 未選択の場合
                sort.copy(isSelected = index == 0) // 先頭を選択表示
            } else {
                sort.copy(isSelected = currentParam?.sort == sort.value)
            }
        }

        // If there is no sort section, the field stays null and the computed list is dropped.
        sortInfo = sortInfo?.copy(
            sorts = modifiedInfo
        )
    }

    /**
     * セール情報を更新
     * 選択した内容に従い選択状態を書き換え
     */
    private fun updateSaleInfo() {
        val queryParams = queryParams ?: return
        val toggles = queryParams.toggles ?: return
        // Toggles are matched by label; a toggle the user has not set shows false.
        val modifiedToggles = toggles.map { item ->
            val selectedStatus =
                currentParam?.toggles?.find { item.label == it.label }?.value ?: false
            item.copy(
                value = selectedStatus
            )
        }
        saleInfo = saleInfo?.copy(toggles = modifiedToggles)
    }

    /**
     * The returns inside the argument list exit without publishing when setup has not run; nothing
     * is assigned in that case.
     */
    fun publishSearchItemData() {
        mutableSearchItemData.value = SearchItemData(
            categoryInfo,
            brandInfo,
            sizeInfo,
            colorInfo,
            priceInfo,
            sortInfo,
            saleInfo,
            queryParams ?: return,
            currentParam ?: return
        )
    }

    /**
     * 画面で扱うユーザーイベント処理

     * クリアボタン押下
     */
    fun onClearClick() {
        // The keyboard action is sent even before setup; after that, the clear runs only once
        // queryParams exists.
        actionEvents.value = Action.CloseSoftKeyboard
        val queryParams = queryParams ?: return
        currentParam?.clearFilter(queryParams)
        updateCategoryLabel()
        updateBrandLabel()
        // Size and color are emptied locally with no server request, and loadingState keeps
        // whatever it last held.
        updateSizeItems(emptyList())
        updateColorItems(emptyList())
        updatePriceInfo()
        updateSortInfo()
        updateSaleInfo()
        publishSearchItemData()
    }

    /**
     * 画面で扱うユーザーイベント処理

     * 検索ボタン押下
     */
    fun onSearchClick() {
        // Two setValue calls in a row; active observers receive CloseSoftKeyboard first and then
        // Search, but an observer that attaches later keeps only Search.
        actionEvents.value = Action.CloseSoftKeyboard
        val currentParam = currentParam ?: return
        actionEvents.value = Action.Search(currentParam)
    }

    /**
     * リストの状態が変わったときに呼び出す
     *
     * @param newState スクロール状態値
     */
    fun onSearchListScrollStateChanged(newState: Int) {
        when (newState) {
            // Only the start of a user drag hides the keyboard; the idle and settling states are
            // ignored.
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                actionEvents.value = Action.CloseSoftKeyboard
            }
        }
    }

    /**
     * ソフトキーボードを閉じる際に呼び出す
     */
    fun onSoftwareKeyboardCloseRequest() {
        actionEvents.value = Action.CloseSoftKeyboard
    }

    companion object {
        private val TAG = YLValviLiaSearchViewModel::class.simpleName
    }
}
