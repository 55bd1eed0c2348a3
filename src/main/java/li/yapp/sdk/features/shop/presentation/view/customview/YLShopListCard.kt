/*
 * A card view for one shop. Each constructor inflates the card layout into the view itself and
 * builds a view model from the application config. init then binds the shop data and lifecycle
 * owner and installs the click listeners, so it must run before the card can react to taps.
 * Favorite taps are passed to the CallBack and flip the heart switch locally. setFavorite brings
 * the switch and the view model in line with a state set from outside.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CardShopListBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel

/**
 * 店舗リストカード
 *
 */
class YLShopListCard : RelativeLayout {
    /**
     * コンストラクタ
     * @param context Context
     */
    constructor(context: Context) : super(context) {
        initialize()
    }

    /**
     * コンストラクタ
     * @param context Context
     * @param attrs AttributeSet
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialize()
    }

    /**
     * コンストラクタ
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyleAttr Int
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize()
    }

    private lateinit var config: Map<String, String>
    private lateinit var binding: CardShopListBinding
    var callBack: CallBack? = null

    lateinit var viewModel: YLShopListCardViewModel
        private set

    /**
     * 初期化を行う
     */
    private fun initialize() {
        // The config falls back to an empty map when the context is not an Activity whose
        // application is a BaseApplication.
        config =
            (((context as? Activity)?.application) as? BaseApplication)?.config ?: emptyMap()
        // attachToRoot is true, so the inflated layout becomes a child of this card.
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.card_shop_list,
                this,
                true
            )
        // The view model is created once per card and shared with the binding; the viewModel
        // setter is private, so other code cannot replace it.
        viewModel =
            YLShopListCardViewModel(config)
        binding.viewModel = viewModel
    }

    /**
     * カードのデータ設定、
     * @param fragment YLShopMapFragment
     * @param data YLShopDetailData?
     * @param callBack CallBack
     */
    fun init(
        fragment: YLShopMapFragment,
        data: YLShopDetailData?,
        callBack: CallBack
    ) {
        this.callBack = callBack
        binding.lifecycleOwner = fragment
        // Null data leaves the previously set cell in place.
        data?.run {
            viewModel.cell = this
        }
        binding.run {
            favoriteImage.let {
                it.setLottieAnimationAssets(
                    "lottie_heart_on.json",
                    "lottie_heart_off.json"
                )
                // The switch starts from viewModel.isFavorite as it stands when init runs.
                it.changeSwitchStatus(this@YLShopListCard.viewModel.isFavorite)
                it.setOnClickListener { _ ->
                    val switchView = this@YLShopListCard.binding.favoriteImage
                    val cell = this@YLShopListCard.viewModel.cell
                    // The callback receives the inverse of the current switch, so tapping an off
                    // heart sends true and the switch then turns on. The "also" block runs on the
                    // null result too, so the switch flips even when callBack is null.
                    this@YLShopListCard.callBack?.favoriteClick(cell.id, !switchView.isSwitchOn(), "shop_detail", cell.name).also { _ ->
                        switchView.changeSwitchStatus(!switchView.isSwitchOn())
                    }
                }
            }
            // Card taps go to the callback with no data; the receiver must already know which shop
            // this card shows.
            card.setOnClickListener { this@YLShopListCard.callBack?.onCardClick() }
        }
    }

    /**
     * お気に入りボタン状態変更
     * @param isFavorite Boolean
     */
    fun setFavorite(isFavorite: Boolean) {
        binding.favoriteImage.let {
            // The switch is changed only when it differs from the requested state, but
            // viewModel.isFavorite is updated either way.
            if (it.isSwitchOn() != isFavorite) {
                it.changeSwitchStatus(isFavorite)
            }
        }
        viewModel.isFavorite = isFavorite
    }

    /**
     * お気に入りボタンタップコールバック
     *
     */
    interface CallBack {
        /**
         * お気に入りボタンタップ処理
         * @param favoriteId String
         * @param isFavorite Boolean
         * @param category String
         * @param label String
         */
        fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String, label: String)

        /**
         * カードタップ処理
         */
        fun onCardClick()
    }

    companion object
}
