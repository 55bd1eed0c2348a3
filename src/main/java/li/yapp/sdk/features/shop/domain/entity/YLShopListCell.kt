package li.yapp.sdk.features.shop.domain.entity

/**
 * A shop row of the shop list, in the section it is shown in.
 */
class YLShopListCell(
    val shop: YLShopCell,
    val sectionType: SectionType,
    val designConfig: YLShopData.DesignConfig,
    val showFavorite: Boolean,
) {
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
}
