package li.yapp.sdk.features.valvilia.presentation.model

/**
 * One product search result: the cells of the page, the hit count and the cart link.
 * favoriteIdPrefix followed by a product id gives that product's favorite id.
 */
data class YLValviLiaListData(
    val cartUrl: String,
    val countText: String,
    val totalCount: Long,
    val itemList: List<YLValviLiaCell>,
    val favoriteIdPrefix: String,
    val screenNameId: String
)
