package li.yapp.sdk.features.valvilia.domain.entity.appearance

import androidx.annotation.ColorInt

/**
 * Look of a product thumbnail: the background behind the image, how the image is fitted and the
 * frame's aspect ratio.
 */
data class ThumbnailImageAppearance(
    @ColorInt val backgroundColor: Int,
    val trimType: TrimType,
    val aspectRatio: AspectRatio
) {
    enum class TrimType {
        /** The whole image fits inside the frame. */
        Inscribed,

        /** The image fills the frame and is cropped. */
        Circumscribed
    }

    /**
     * Width to height ratio of the frame.
     */
    data class AspectRatio(
        val width: Int,
        val height: Int
    ) {
        /** The ratio in ConstraintLayout's "W:H" form. */
        val dimensionRatio: String
            get() = "$width:$height"
    }
}
