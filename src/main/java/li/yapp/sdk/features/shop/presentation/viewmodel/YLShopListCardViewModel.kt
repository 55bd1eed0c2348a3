/*
 * Fills a shop card's LiveData from one YLShopDetailData. Assigning cell copies its texts,
 * favorite flag and colors, and shopId and analyticsEvent read the same stored shop. Reading cell
 * before any assignment throws, while shopId then gives an empty string and analyticsEvent gives
 * null.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * Contents of a shop card on the shop map. The card background follows the app's
 * "tableview-background-color" setting when there is one.
 */
class YLShopListCardViewModel(
    private val config: Map<String, String>
) {
    /**
     * Colors of the card.
     */
    class DesignConfig(
        backgroundColor: Int,
        contentBackgroundColor: Int,
    ) {
        /**
         * The first two colors come from the shop or the config; the text colors are fixed
         * defaults.
         */
        val backgroundColor = MutableLiveData(backgroundColor)
        val contentBackgroundColor = MutableLiveData(contentBackgroundColor)
        val shopNameColor = MutableLiveData(Color.BLACK)
        val shopAddressColor = MutableLiveData(Color.DKGRAY)
        val shopDescriptionColor = MutableLiveData(Color.DKGRAY)
        val shopDistanceColor = MutableLiveData(Color.DKGRAY)
    }

    private val mutableShopName = MutableLiveData("")
    val shopName: LiveData<String> = mutableShopName

    private val mutableShopAddress = MutableLiveData("")
    val shopAddress: LiveData<String> = mutableShopAddress

    private val mutableShopDescription = MutableLiveData("")
    val shopDescription: LiveData<String> = mutableShopDescription

    private val mutableShopDistance = MutableLiveData("")
    val shopDistance: LiveData<String> = mutableShopDistance

    private val mutableShowFavorite = MutableLiveData(View.GONE)
    val showFavorite: LiveData<Int> = mutableShowFavorite

    /**
     * Replaced by a new DesignConfig on each cell assignment, and unset until the first one.
     */
    private val mutableDesignConfig = MutableLiveData<DesignConfig>()
    val designConfig: LiveData<DesignConfig> = mutableDesignConfig

    /**
     * Seeded from each assigned shop and free to change afterwards without touching the stored
     * shop.
     */
    var isFavorite: Boolean = false

    val shopId: String
        get() = currentCell?.id.orEmpty()

    val analyticsEvent: YLAnalyticsEvent?
        get() = currentCell?.analyticsEvent

    private var currentCell: YLShopDetailData? = null

    /**
     * The shop shown; setting it fills every text of the card.
     */
    var cell: YLShopDetailData
        get() = requireNotNull(currentCell)
        set(value) {
            currentCell = value
            isFavorite = value.isFavorite
            mutableShopName.value = value.name
            mutableShopAddress.value = value.address
            mutableShopDescription.value = value.description
            mutableShopDistance.value = value.locationDistance?.text.orEmpty()
            // The favorite control shows only for shops with a non-empty id.
            mutableShowFavorite.value = if (value.id.isNotEmpty()) View.VISIBLE else View.GONE
            // A missing or unparsable value falls back to the shop's content background color, so
            // both colors match. For example, "not-a-color" is rejected by Color.parseColor with
            // an exception that runCatching turns into null.
            val background = config["tableview-background-color"]
                ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
                ?: value.designConfig.contentBackgroundColor
            mutableDesignConfig.value = DesignConfig(
                backgroundColor = background,
                contentBackgroundColor = value.designConfig.contentBackgroundColor
            )
        }
}
