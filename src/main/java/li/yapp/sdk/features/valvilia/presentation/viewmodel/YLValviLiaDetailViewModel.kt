/*
 * Holds the state of the product detail screen and drives that screen through a Callback the
 * screen implements. reloadData fetches the appearance, the product and the favorite ids at once,
 * then stores the appearance and passes the results on. The favorite button flips isFavorite
 * immediately and reverts it if the use case fails. The cart button moves nowCartStatus from
 * BEFORE to ADDING and has the screen load the add URL in a web view whose client holds this view
 * model. Instances come from the assisted Factory, usually through provideFactory, since the URI,
 * product id, appearance and callback are known only at runtime.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell

/**
 * 商品詳細画面で扱うViewModel
 *
 * The entry URI gives the shop host (scheme and authority) and the tab bar id (fifth path
 * segment), as in the list screen.
 */
class YLValviLiaDetailViewModel @AssistedInject constructor(
    @Assisted uri: Uri,
    @Assisted private val productId: String,
    @Assisted appearance: DetailViewAppearance?,
    @Assisted val callback: Callback,
    internal val detailUseCase: YLValviLiaDetailUseCase,
    internal val favoriteUseCase: FavoriteUseCase,
    internal val appearanceUseCase: GetValviLiaAppearanceUseCase,
) : ViewModel(), YLValviLiaVariationCell.Callback {

    /**
     * Implemented by the screen; the view model calls it for tracking, redraws, navigation, the
     * cart web view and snackbars.
     */
    interface Callback {
        fun sendScreen(title: String, screenNameId: String)

        fun refreshView(
            product: ProductInfo,
            taxText: String,
            images: List<ProductInfo.Image>,
            colorVariations: List<YLValviLiaVariationCell>,
            sizeVariations: List<YLValviLiaVariationCell>,
            variations: List<ProductInfo.Variation>,
            appearance: DetailViewAppearance
        )

        fun changeCartButton(status: Companion.CartStatus)

        fun addCart(url: String, client: (WebView) -> Unit)

        fun openCartDialog()

        fun openCartWeb(url: String)

        fun openVariation(productId: String)

        fun onChangeFavorite(id: String, isFavorite: Boolean)

        fun showAddCartErrorSnackbar()

        fun showFavoriteErrorSnackbar()

        fun showErrorSnackbar()
    }

    /**
     * Clearing the path and query leaves only the scheme and authority.
     */
    internal val shopId: String = uri.buildUpon().path("").query("").build().toString()
    /**
     * The fifth path segment; a URI with fewer than five segments throws IndexOutOfBoundsException
     * when the view model is built.
     */
    internal val shopCode: String = uri.pathSegments[4]

    /** Title used for screen tracking; set by the screen before the first load. */
    var screenName: String = ""

    /**
     * Starts as the appearance passed in, which may be null, and is replaced after each reload in
     * which all three loads succeed.
     */
    internal var cachedAppearance: DetailViewAppearance? = appearance

    val itemData = MutableLiveData<ProductInfo?>()
    val itemPrice = MutableLiveData<String?>()
    val priceColor = MutableLiveData<Int>()
    val isFavorite = MutableLiveData(false)
    val cautionMessage = MutableLiveData<String>()

    /**
     * An empty favoriteId makes changeFavorite do nothing, and an empty cartAddUrl makes cart taps
     * do nothing.
     */
    internal var favoriteId: String = ""
    internal var cartUrl: String = ""
    internal var cartAddUrl: String = ""
    internal var nowCartStatus: Companion.CartStatus = Companion.CartStatus.BEFORE

    val favoriteClickListener = View.OnClickListener { changeFavorite() }

    /**
     * Loads the appearance (cached after the first time), the product and the favorite ids
     * together; the screen is refreshed only when all three succeed.
     */
    fun reloadData() {
        // The three loads run concurrently in viewModelScope and are cancelled with it. Each
        // returns a Result, and a failure in any of them makes getOrNull give null.
        viewModelScope.launch {
            val appearanceDeferred = async { loadAppearance() }
            val detailDeferred = async { loadProductDetail(productId) }
            val favoriteIdsDeferred = async { loadFavoriteIds() }

            val appearance = appearanceDeferred.await().getOrNull()
            val detail = detailDeferred.await().getOrNull()
            val favoriteIds = favoriteIdsDeferred.await().getOrNull()
            if (appearance == null || detail == null || favoriteIds == null) {
                showErrorSnackbarAction()
                return@launch
            }
            cachedAppearance = appearance
            applyReloadedData(detail, favoriteIds, appearance)
        }
    }

    /**
     * Flips the favorite state; the state shown goes back when the request fails.
     */
    fun changeFavorite() {
        // Returns from changeFavorite itself when no id is known yet.
        val id = favoriteId.ifEmpty { return }
        // A null value counts as not favorite, so the first tap on an unset state sets true.
        val toBeFavorite = isFavorite.value != true
        // Updated before the request so the button responds immediately.
        isFavorite.value = toBeFavorite
        viewModelScope.launch {
            favoriteUseCase.setFavorite(id, toBeFavorite)
                .onSuccess {
                    callback.onChangeFavorite(id, toBeFavorite)
                }
                .onFailure {
                    // Only the shown state is restored; onChangeFavorite is not called for a
                    // failed change.
                    isFavorite.value = !toBeFavorite
                    callback.showFavoriteErrorSnackbar()
                }
        }
    }

    /**
     * The product is put in the cart through a hidden web view that loads the add URL; taps while
     * a request runs are ignored.
     */
    fun onClickCart() {
        when (nowCartStatus) {
            Companion.CartStatus.BEFORE -> {
                if (cartAddUrl.isEmpty()) {
                    return
                }
                // Set before calling out, so further taps land in the ADDING branch.
                nowCartStatus = Companion.CartStatus.ADDING
                callback.changeCartButton(Companion.CartStatus.ADDING)
                // The screen supplies the web view; the lambda gives it a client built with this
                // view model and that view.
                callback.addCart(cartAddUrl) { webView ->
                    webView.webViewClient = CartHiddenWebViewClient(this, webView)
                }
            }
            Companion.CartStatus.ADDING -> Unit
        }
    }

    fun onClickOpenCart() {
        callback.openCartWeb(cartUrl)
    }

    override fun onClickVariation(variation: ProductInfo.Variation) {
        // Empty ids and the product already shown are ignored, so the screen never reopens the
        // same product.
        if (variation.productId.isNotEmpty() && variation.productId != productId) {
            callback.openVariation(variation.productId)
        }
    }

    companion object {
        enum class CartStatus {
            /** Not added yet; the button adds the product. */
            BEFORE,

            /** The add request is running. */
            ADDING
        }

        /**
         * Wraps the assisted factory and the runtime arguments into a ViewModelProvider.Factory.
         */
        fun provideFactory(
            assistedFactory: Factory,
            uri: Uri,
            productId: String,
            appearance: DetailViewAppearance?,
            callback: Callback,
        ): androidx.lifecycle.ViewModelProvider.Factory =
            ProvideFactoryViewModelFactory(assistedFactory, uri, productId, appearance, callback)
    }

    @AssistedFactory
    interface Factory {
        /**
         * feedId is the product id: Dagger matches assisted parameters by type, and this is the
         * only String among them.
         */
        fun create(uri: Uri, feedId: String, appearance: DetailViewAppearance?, callback: Callback): YLValviLiaDetailViewModel
    }
}
