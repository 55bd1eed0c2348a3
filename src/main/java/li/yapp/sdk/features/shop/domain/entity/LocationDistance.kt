package li.yapp.sdk.features.shop.domain.entity

/**
 * Distance from the user to a shop. distanceKM is null when the shop is farther than the distance
 * that is shown, and text is then empty.
 */
data class LocationDistance(
    val distanceKM: Float?,
    val text: String
)
