package li.yapp.sdk.features.point2.domain.entity

/**
 * Look of the card face: its image, blurred or not, and whether it glitters.
 */
data class EntryAppearance(
    val imageUrl: String,
    val blur: Boolean,
    val glitter: Boolean,
)
