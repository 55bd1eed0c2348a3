package li.yapp.sdk.features.shop.domain.entity

/**
 * A section header of the shop list, for example a prefecture name.
 */
class YLShopSectionCell(
    val section: String,
    val designConfig: YLShopData.DesignConfig,
)
