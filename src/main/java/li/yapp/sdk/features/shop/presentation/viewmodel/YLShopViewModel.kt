/*
 * Loads shop list and detail data for a shop screen and arranges the list into nearest, favorite
 * and prefecture sections. It first fetches favorite IDs from FavoriteUseCase, then reloads data
 * through YLShopUseCase on an io thread and handles the result on the main thread. renderCells
 * publishes to cells only after both finishedGetLocation and finishedRequest are true.
 * reloadListData sets the request flag, so the owner must set location and finishedGetLocation and
 * then call renderCells itself. Results, errors and favorite changes go back to the owner through
 * CallBack.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.extension.calculateDistance
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.model.gson.YLAnalyticsScreen
import javax.inject.Inject

@HiltViewModel
class YLShopViewModel @Inject constructor(
  application: Application,
  private val shopUseCase: YLShopUseCase,
  private val favoriteUseCase: FavoriteUseCase
) : AndroidViewModel(application) {

    /**
     * Set from each list response, and cleared to empty by renderCells when a cached list first
     * gets a location.
     */
    var signature: String = ""

    var location: Location? = null

    /**
     * One of the two gates in renderCells; nothing in this class sets it, so the owner must set it
     * to true once the location lookup ends.
     */
    var finishedGetLocation = false

    /**
     * APIのレスポンス
     */
    private var allCells = listOf<YLShopCell>()
    /**
     * Receives either nearestCells or the flattened prefecture list, depending on whether location
     * is set when renderCells runs.
     */
    var cells = MutableLiveData<List<YLShopCell>>()

    /**
     * 現在地によるソート結果
     */
    private var nearestCells = listOf<YLShopCell>()

    /**
     * Viewに関係無くお気に入り店舗を保持
     */
    private var favoriteCells = listOf<YLShopCell>()

    /**
     * キャッシュ有無
     */
    var isCache = false

    /**
     * 都道府県セクションに表す店舗情報一式
     * 都道府県名と店舗情報のセットをマップとして保持する
     */
    private var prefSectionCellsMap = linkedMapOf<String, ArrayList<YLShopCell>>()

    // API実行完了フラグ
    var finishedRequest = false

    /**
     * Every report uses a safe call, so while this is null all callbacks are silently dropped.
     */
    var callBack: CallBack? = null

    var screenNameId: String? = null

    var contentBackgroundColor = 0

    /**
     * お気に入り店舗のみ抽出する
     */
    fun createFavoriteSectionCells(): List<YLShopCell> {
        // The result is kept so getSectionCells(Favorite) can return it later; that copy stays
        // stale until this method is called again.
        favoriteCells = allCells.filter { cell ->
            cell.isFavorite
        }
        return favoriteCells
    }

    /**
     * 現在地に近い店舗を最大件数まで返す
     */
    fun createNearestSectionCells(): List<YLShopCell> {
        // Caps the sorted list: 8 cells yield the first 5, and 3 cells yield all 3. A null
        // location gives an empty list even if nearestCells was filled earlier, and the result is
        // a subList view over nearestCells.
        return if (location != null) nearestCells.subList(
            0, if (nearestCells.size < MAX_NEAR_CELL_SIZE) nearestCells.size else MAX_NEAR_CELL_SIZE) else listOf()
    }

    /**
     * Flattens the map in insertion order, so prefecture order and the trailing empty-name group
     * from renderCells are kept.
     */
    fun getPrefSectionCells(): List<YLShopCell> {
        return arrayListOf<YLShopCell>().apply {
            prefSectionCellsMap.forEach { (key, value) ->
                if (value.isNotEmpty()) {
                    this.addAll(value)
                }
            }
        }
    }

    /**
     * Nearest returns the whole sorted list, not the capped one. Pref returns null when the cell's
     * prefecture is not a key in the map.
     */
    fun getSectionCells(cell: YLShopListCell): List<YLShopCell>? {
        return when(cell.sectionType) {
            YLShopListCell.SectionType.Nearest -> nearestCells
            YLShopListCell.SectionType.Favorite -> favoriteCells
            YLShopListCell.SectionType.Pref -> prefSectionCellsMap[cell.prefecture]
        }
    }

    interface CallBack {
        // お気に入りの反映
        fun finishFavorite(favoriteId: String, isFavorite: Boolean)
        // 詳細の取得完了
        fun setDetailData(detailData: YLShopDetailData)
        // ネットワーク警告の表示
        fun showNetworkWarning()
        // 詳細取得失敗
        fun showDetailErrorSnackbar()
        // リストの取得失敗
        fun showListErrorSnackbar()
        // お気に入り操作のイベント送信
        fun sendEventForShopFavorite(category: String?, label: String?, isFavorite: Boolean)

    }

    /**
     * The search icon shows only in map mode with more than one shop.
     */
    val isSearchIconVisible: Boolean
        get() = allCells.size > 1 && mapTransitionType == YLShopFragment.MapTransitionType.Map

    var mapTransitionType = YLShopFragment.MapTransitionType.Map

    var analytics: YLAnalyticsScreen = YLAnalyticsScreen()

    var designConfig: YLShopData.DesignConfig = YLShopData.DesignConfig()

    private var scope: CoroutineScope? = null

    /**
     * The scope is created on first access with a SupervisorJob, so one failing child does not
     * cancel the others.
     */
    private val viewModelScope: CoroutineScope
        get() = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }

    public override fun onCleared() {
        super.onCleared()
        // Cancels pending loads; nulling the field means any later access builds a fresh scope.
        viewModelScope.cancel()
        scope = null
    }

    /**
     * 店舗データのリロード
     */
    fun reloadListData(requestUrl: String) {
        viewModelScope.launch {
            // Sampled before the fetch; the warning is shown only when data still arrives while
            // the device is offline.
            val isOnline = YLNetworkUtil.isOnline(getApplication())

            // Favorite IDs are needed first so the use case can mark favorite cells; if they fail,
            // no list request is made.
            favoriteUseCase.getFavoriteIds().fold(
                onSuccess = { favoriteItemIds ->
                    shopUseCase.reloadListData(requestUrl, favoriteItemIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                if (!isOnline) {
                                    callBack?.showNetworkWarning()
                                }

                                signature = it.signature
                                analytics = it.analytics
                                screenNameId = it.id
                                designConfig = it.designConfig
                                contentBackgroundColor = it.designConfig.contentBackgroundColor
                                allCells = it.cells
                                // Set before renderCells so the render passes its gate if the
                                // location is already done.
                                finishedRequest = true

                                renderCells()
                            },
                            {
                                callBack?.showListErrorSnackbar()
                            },
                            {
                                // Runs when the stream completes, which resets isCache.
                                isCache = false
                            }
                        )
                },
                onFailure = {
                    callBack?.showListErrorSnackbar()
                }
            )
        }
    }

    /**
     * 店舗詳細情報のリロード
     */
    fun reloadDetailData(requestUrl: String) {
        viewModelScope.launch {
            val isOnline = YLNetworkUtil.isOnline(getApplication())

            favoriteUseCase.getFavoriteIds().fold(
                onSuccess = { favoriteItemIds ->
                    shopUseCase.reloadDetailData(requestUrl, favoriteItemIds)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                if (!isOnline) {
                                    callBack?.showNetworkWarning()
                                }

                                contentBackgroundColor = it.designConfig.contentBackgroundColor

                                // Distance is added only when location, the shop's latLng and the
                                // calculateDistance result are all non-null; otherwise the detail
                                // is passed unchanged.
                                val updateData = location?.let { location ->
                                    it.latLng?.calculateDistance(location, MAX_DISPLAY_DISTANCE)
                                }?.let { locationDistance ->
                                    it.copy(locationDistance = locationDistance)
                                } ?: it
                                callBack?.setDetailData(updateData)
                            },
                            {
                                callBack?.showDetailErrorSnackbar()
                            }
                        )
                },
                onFailure = {
                    callBack?.showDetailErrorSnackbar()
                }
            )
        }
    }

    /**
     * 現在地へのソート
     */
    fun renderCells() {

        // 現在地取得とAPIが完了した場合のみ
        if (!finishedGetLocation || !finishedRequest) {
            // Whichever of location or request finishes last is the call that actually renders.
            return
        }

        // キャッシュがある状態ではお気に入りを更新
        // 現在地取得ができてる場合は各店舗の距離を計算して、ソート

        // キャッシュ利用中に現在地が取得でき、まだソート結果がない場合はシグネチャをクリアする
        if (isCache && location != null && nearestCells.isEmpty()) {
            // Only the first located render with cached data clears the signature, because
            // nearestCells is filled just below.
            signature = ""
        }

        if (isCache) {
            // The favorite refresh is launched without waiting, so the flags may change after
            // cells.value is set further down.
            viewModelScope.launch {
                favoriteUseCase.getFavoriteIds().fold(
                    onSuccess = { favoriteItemIds ->
                        for (cell in allCells) {
                            // お気に入り更新作業
                            if (!TextUtils.isEmpty(cell.id)) {
                                // Cells with an empty id keep their current flag.
                                cell.isFavorite = favoriteItemIds.any { favoriteItemId ->
                                    favoriteItemId == cell.id
                                }
                            }
                        }
                    },
                    onFailure = {
                        callBack?.showNetworkWarning()
                    }
                )
            }
        }

        location?.let { location ->
            for (cell in allCells) {
                // The distance is null when the shop has no latLng or calculateDistance returns
                // null.
                cell.locationDistance = cell.latLng?.calculateDistance(location, MAX_DISPLAY_DISTANCE)
            }

            // 現在地からの近さでソート（距離不明の店舗は最後尾）
            val comparator = compareBy<YLShopCell, Float?>(nullsLast(naturalOrder())) { it.locationDistance?.distanceKM }
            // Distances 3.2, null and 0.5 sort to 0.5, 3.2, null. The sort is stable, so equal
            // distances keep the API order.
            nearestCells = allCells.sortedWith(comparator)
        }

        // Reset so that groups from an earlier render do not remain.
        prefSectionCellsMap = linkedMapOf()

        // 都道府県ごとの店舗一覧
        val dictionary = linkedMapOf<String, ArrayList<YLShopCell>>()

        // 都道府県の並び順をカンマ区切りの文字列リソースから取得
        val prefsText = getApplication<Application>().getString(R.string.prefs_sort)
        // Pre-seeding the keys fixes the prefecture order. Prefectures missing from the resource
        // are appended afterwards in first-seen order.
        for (pref in prefsText.split(",")) {
            dictionary[pref] = arrayListOf()
        }

        // 都道府県名とエリアの辞書に配置
        for (shopCell in allCells) {
            val perfecture = shopCell.prefecture
            if (!dictionary.containsKey(perfecture)) {
                dictionary[perfecture] = arrayListOf()
            }
            dictionary[perfecture]?.add(shopCell)
        }

        // 「その他」は最後尾にするから。
        if (dictionary.containsKey("")) {
            // Removing and re-inserting the key moves the empty-prefecture group to the end of the
            // insertion-ordered map.
            dictionary.remove("")?.also {
                dictionary[""] = it
            }
        }

        // 空のmapを削除
        dictionary.forEach { (key, value) ->
            if (value.isNotEmpty()) {
                // Only non-empty groups are copied, so pre-seeded prefectures with no shops
                // disappear.
                prefSectionCellsMap[key] = value
            }
        }

        // With a location, the full sorted list is published, not the capped nearest section.
        if (location != null) {
            // 現在地取得ができている場合
            // 現在地への近さでソートされた配列を使う
            cells.value = nearestCells
        } else {
            cells.value = getPrefSectionCells()
        }
    }

    /**
     * お気に入り店舗
     */
    fun setFavorite(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        // The local flag changes only after the store succeeds; on failure a network warning is
        // shown and the flag is left as it was.
        viewModelScope.launch {
            favoriteUseCase.setFavorite(favoriteId, isFavorite).fold(
                onSuccess = {
                    // タップした店のお気に入り設定を更新
                    allCells.find { cell -> cell.id == favoriteId }?.isFavorite = isFavorite

                    // お気に入り店舗のソート・UI反映
                    callBack?.finishFavorite(favoriteId, isFavorite)

                    // お気に入りイベント送信
                    callBack?.sendEventForShopFavorite(category, label, isFavorite)
                },
                onFailure = {
                    callBack?.showNetworkWarning()
                }
            )
        }
    }

    companion object {
        /**
         * 店の位置座標取得のしきい値
         */
        const val MAX_DISPLAY_DISTANCE = 100.0

        /**
         * Upper bound used by createNearestSectionCells.
         */
        const val MAX_NEAR_CELL_SIZE = 5

        private const val TAG = "YLShopViewModel"
    }
}
