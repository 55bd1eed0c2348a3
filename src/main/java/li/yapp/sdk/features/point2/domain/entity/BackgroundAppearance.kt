package li.yapp.sdk.features.point2.domain.entity

/**
 * Look of the screen behind the card: the images that take turns and the video played over them.
 */
data class BackgroundAppearance(
    val imageUrls: List<String>,
    val movieUrl: String,
)
