/*
 * Holds a light button's icon color, backing color and backing alpha.
 */
package li.yapp.sdk.features.barcode.domain.entity

data class LightButtonInfo(
    val buttonIconColor: Int,
    val buttonIconBackColor: Int,
    val buttonIconBackColorAlpha: Float
)
