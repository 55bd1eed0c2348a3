/*
 * Holds the bio screen's cells and brightness as LiveData and fills them from reloadData. That
 * method fetches on an io thread and publishes on the main thread. The class is also the callback
 * for the cell types: it passes redirects, keyboard and history taps to the screen's CallBack, and
 * handles likes and search history itself. A lazily created scope runs history saves and like
 * requests and is cancelled in onCleared. A second scope, started in onResume and cancelled in
 * onPause, reloads the data on each saved-favorites event.
 */
package li.yapp.sdk.features.telretor

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.exception.YLException
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioData
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.model.gson.YLLink

// ビューモデル
class YLBioViewModel constructor(
    application: Application,
    private val useCase: YLBioUseCase
) : AndroidViewModel(application),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback,
    YLBioLikeCell.YLBioLikeViewModelCallback {

    // コルーチンスコープ
    private var scope: CoroutineScope? = null
    /**
     * The scope is created on first use, with a SupervisorJob so one failing launch does not
     * cancel the others, on the immediate main dispatcher.
     */
    private fun scope(): CoroutineScope {
        return scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate).also { scope = it }
    }
    /**
     * This is assigned only in onResume, so onResume must run before onPause.
     */
    private lateinit var savedFavoritesScope: CoroutineScope


    override fun onCleared() {
        super.onCleared()
        scope().cancel()
        scope = null
    }

    var tabbarLink: YLLink? = null

    /**
     * This is set when a search redirect saves history and cleared after the next successful
     * reload. While it is true, the data source emits the feed even if the layout is unchanged.
     */
    private var searchPending : Boolean = false

    // データ
    var cells: MutableLiveData<List<YLBioCell>> = MutableLiveData()
    var brightness: MutableLiveData<Int> = MutableLiveData()

    var title: String = ""
    var id: String = ""

    // コールバックのIF
    interface CallBack {
        fun showErrorSnackbar(message: String)
        fun showNetworkWarning()

        fun showLoadingDialog()
        fun hideLoadingDialog()
        fun redirect(link: YLLink)
        fun sendScreen(title: String, id: String)
        fun hideSoftwareKeyboard(searchView: View)
        fun historyItemClick()
        fun notifyItemChanged(index: Int)
    }

    // コールバック
    var callBack: CallBack? = null

    companion object {
        const val TAG = "YLBioViewModel"
    }


    // ビューモデルファクトリ
    class Factory(
        private val application: Application,
        private val useCase: YLBioUseCase,
    ) :
        ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return YLBioViewModel(application, useCase) as T
        }

        companion object
    }

    // リロード処理
    /**
     * サーバーからデータを取得してUIを更新する
     */
    fun reloadData() {
        val isOnline = YLNetworkUtil.isOnline(getApplication<Application>())

        val tabbarLink = this.tabbarLink ?: return

        // The loading dialog appears only on the first load, before any cells have been published.
        if (cells.value == null) {
            callBack?.showLoadingDialog()
        }

        useCase.reloadData(tabbarLink, searchPending, this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: YLBioData ->
                if (isOnline == false) callBack?.showNetworkWarning()
                searchPending = false
                title = data.title
                id = data.id
                callBack?.sendScreen(title, id)
                // Cells of the four listed types get this view model as their callback before the
                // list is published.
                data.cells.forEach {
                    when (it) {
                        is YLBioNormalCell -> it.setCallback(this@YLBioViewModel)
                        is YLBioDividedCell -> it.setCallback(this@YLBioViewModel)
                        is YLBioSearchBarCell -> it.setCallback(this@YLBioViewModel)
                        is YLBioCarouselCell -> it.setCallback(this@YLBioViewModel)
                    }
                }
                cells.value = data.cells
                brightness.value = data.brightness
                callBack?.hideLoadingDialog()
            }, { throwable: Throwable ->
                val application = getApplication<BaseApplication>()
                // プレビュー時のみ例外のメッセージを表示する
                val message = if (throwable is YLException && application.isPreview()) {
                    throwable.getMessage(application) ?: application.getString(R.string.no_data_found)
                } else {
                    application.getString(R.string.no_data_found)
                }
                // If the error maps to the generic no-data message while cells are already shown,
                // those cells stay and only the network warning appears. Otherwise the snackbar
                // shows the message.
                if (message == application.getString(R.string.no_data_found) && cells.value != null) {
                    callBack?.showNetworkWarning()
                } else {
                    callBack?.showErrorSnackbar(message)
                }
                callBack?.hideLoadingDialog()
            }, {
                // 更新がない場合
                if (isOnline == false) callBack?.showNetworkWarning()
                callBack?.hideLoadingDialog()
            })
    }


    // ブロックのオープン
    override fun redirect(link: YLLink) {
        callBack?.redirect(link)
    }

    // ブロックのオープン（検索BOX）
    // @param: defaultHref: 検索BOXのテンプレート保存先
    // @param: searchText : 検索文字
    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        callBack?.redirect(link)
        // The history key is the url query parameter of defaultHref. History is saved only when
        // both that parameter and the search text are non-blank.
        var url:String? = Uri.parse(defaultHref).getQueryParameter("url")


        if(!searchText.isBlank() && (url?.isBlank() == false)){
            scope().launch {
                useCase.historySave(url,searchText)
            }
            searchPending = true
        }
    }


    // ソフトウェアキーボードを隠す（検索BOX）
    override fun hideSoftwareKeyboard(searchView: View) {
        callBack?.hideSoftwareKeyboard(searchView)
    }

    // 検索履歴項目のタップ
    override fun historyItemClick() {
        callBack?.historyItemClick()
    }

    // いいねのアニメーション終了：セルの表示を更新する
    override fun onLikeAnimationEnd(cell: YLBioLikeCell) {
        // The cell is found by indexOf in the current list, and its position is passed to the
        // screen so that single row is redrawn.
        cells.value?.indexOf(cell)?.let { callBack?.notifyItemChanged(it) }
    }

    // いいねの切り替え：タブのIDとレイアウトのIDを送り、失敗したら元に戻す
    override fun switchLike(cell: YLBioLikeCell) {
        val like = cell.like ?: return
        // The tab id is the last path segment of the tab link's href; for example, an href ending
        // in /tab/42 gives 42. Without a like or a tab link, nothing changes.
        val tabbarId = tabbarLink?.let { Uri.parse(it.href).lastPathSegment } ?: return
        // Both flags flip before the request so the screen responds at once. On failure they are
        // flipped back and the row is redrawn.
        like.isLiked = !like.isLiked
        like.toggled = !like.toggled
        scope().launch {
            useCase.setLike(tabbarId, id, like.isLiked).onFailure {
                like.isLiked = !like.isLiked
                like.toggled = !like.toggled
                onLikeAnimationEnd(cell)
            }
        }
    }

    fun onPause() {
        savedFavoritesScope.cancel()
    }

    fun onResume() {
        // A new scope on the Default dispatcher is made on each resume. The collect call suspends
        // until onPause cancels that scope.
        savedFavoritesScope = CoroutineScope(Dispatchers.Default)
        savedFavoritesScope.launch {
            EventSingleton.savedFavorites.events.collect(YLBioViewModelFavoriteObserver(this@YLBioViewModel))
        }
    }
}
