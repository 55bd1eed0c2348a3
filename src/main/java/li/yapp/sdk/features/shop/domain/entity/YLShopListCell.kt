package li.yapp.sdk.features.shop.domain.entity

import androidx.lifecycle.LiveData

/**
 * A shop row of the shop list, in the section it is shown in.
 */
class YLShopListCell(
    val shop: YLShopCell,
    val sectionType: SectionType,
    val designConfig: DesignConfig,
    val showFavorite: Boolean,
    private val onClick: (YLShopListCell) -> Unit,
) {
    /** Colors of a shop row, observed by the row's binding. */
    interface DesignConfig {
        val listBackgroundColor: LiveData<Int>
        val listBorderColor: LiveData<Int>
        val listNameColor: LiveData<Int>
        val listInfoColor: LiveData<Int>
        val listDistanceColor: LiveData<Int>
    }

    enum class SectionType {
        Nearest,
        Favorite,
        Pref
    }

    val name: String
        get() = shop.name

    val info: String
        get() = shop.info

    val prefecture: String
        get() = shop.prefecture

    val isFavorite: Boolean
        get() = shop.isFavorite

    /** Distance to the shop, empty while the location is unknown. */
    val distanceString: String
        get() = shop.locationDistance?.text.orEmpty()

    fun onShopCellClick() {
        onClick(this)
    }
}
