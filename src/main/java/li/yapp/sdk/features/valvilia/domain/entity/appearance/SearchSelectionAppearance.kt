/*
 * Bundles a selection screen's look as Parcelable values, so the whole look can travel as a screen
 * argument, for example inside SearchMultipleSelectionInfo. Each List getter takes an isSelected
 * flag and returns the selected or the plain value of one attribute. The pixel getters need
 * Resources at call time, so their results follow the current screen density.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.os.Parcelable
import android.util.TypedValue
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize

/**
 * Look of a selection screen (category or brand drill-down, multiple selection). Sizes are kept in
 * sp or dp and turned into pixels with the given Resources.
 */
@Parcelize
data class SearchSelectionAppearance(
    val background: Background,
    val back: Back,
    val title: Title,
    val list: List,
    val loading: Loading?
) : Parcelable {

    @Parcelize
    data class Background(
        @ColorInt val color: Int
    ) : Parcelable

    @Parcelize
    data class Back(
        @ColorInt val color: Int
    ) : Parcelable

    @Parcelize
    data class Title(
        @ColorInt val textColor: Int,
        val textStyle: Int,
        val textSizeSp: Float,
        @ColorInt val borderColor: Int,
        val borderWidthDp: Float
    ) : Parcelable {
        /**
         * The result is in pixels: 16sp with scaledDensity 2.0 gives 32f. Passing it to the sp
         * overload of setTextSize would scale it twice.
         */
        fun getTextSize(resources: Resources): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp, resources.displayMetrics)

        /**
         * toInt truncates: 1.5dp at density 3.0 is 4.5px and becomes 4, and 0.3dp at density 1.0
         * becomes 0.
         */
        fun getBorderWidth(resources: Resources): Int =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, borderWidthDp, resources.displayMetrics).toInt()
    }

    /**
     * Rows of the selection list. The title sizes are in sp, for TextView.textSize.
     */
    @Parcelize
    data class List(
        @ColorInt val backgroundColor: Int,
        @ColorInt val selectedBackgroundColor: Int,
        @ColorInt val titleColor: Int,
        @ColorInt val selectedTitleColor: Int,
        val titleStyle: Int,
        val selectedTitleStyle: Int,
        val titleSize: Float,
        val selectedTitleSize: Float,
        @ColorInt val accessoryArrowIconColor: Int,
        @ColorInt val accessoryCheckIconColor: Int
    ) : Parcelable {
        @ColorInt
        fun getBackgroundColor(isSelected: Boolean): Int =
            if (isSelected) selectedBackgroundColor else backgroundColor

        @ColorInt
        fun getTitleColor(isSelected: Boolean): Int =
            if (isSelected) selectedTitleColor else titleColor

        /**
         * Returns a Typeface style constant, for setTypeface(null, style).
         */
        fun getTitleStyle(isSelected: Boolean): Int =
            if (isSelected) selectedTitleStyle else titleStyle

        /**
         * Title size in pixels.
         */
        fun getTitleSize(resources: Resources, isSelected: Boolean): Float =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                if (isSelected) selectedTitleSize else titleSize,
                resources.displayMetrics
            )
    }

    @Parcelize
    data class Loading(
        @ColorInt val color: Int
    ) : Parcelable
}
