package li.yapp.sdk.features.point2.domain.entity

/**
 * Look of the white plate the member code is drawn on; the corner radius is in percent.
 */
data class BarcodeAppearance(
    val cornerRadius: Float,
)
