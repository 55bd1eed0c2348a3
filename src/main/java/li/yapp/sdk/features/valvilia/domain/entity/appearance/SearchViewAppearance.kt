/*
 * Describes the search screen as a Parcelable tree: background color, close button tint, screen
 * title and an ordered list of rows. Each row is one case of the sealed SearchParameterComponent,
 * pairing a title with the appearance type for that kind of row. A drill-down row nests the full
 * SearchSelectionAppearance of the screen it opens. ToggleAppearance alone builds a drawable,
 * turning its dp values into pixels with the caller's Resources.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.util.TypedValue
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * Look of the search screen. searchParameterComponents lists the search rows in display order,
 * each with its own appearance.
 */
@Parcelize
data class SearchViewAppearance(
    @ColorInt val backgroundColor: Int,
    val close: Close,
    val title: TextAppearance,
    val searchParameterComponents: List<SearchParameterComponent>
) : Parcelable {

    /**
     * Tint of the close button image.
     */
    @Parcelize
    data class Close(
        @ColorInt val imageColor: Int
    ) : Parcelable

    /**
     * Sealed, so a when over its four cases needs no else branch; only DrillDown carries a
     * SearchDrillDownParameterType naming the parameter it edits.
     */
    sealed class SearchParameterComponent : Parcelable {
        @Parcelize
        data class DrillDown(
            val type: SearchDrillDownParameterType,
            val title: String,
            val appearance: DrillDownAppearance
        ) : SearchParameterComponent()

        @Parcelize
        data class Price(
            val title: String,
            val appearance: PriceAppearance
        ) : SearchParameterComponent()

        @Parcelize
        data class Toggle(
            val title: String,
            val appearance: ToggleAppearance
        ) : SearchParameterComponent()

        @Parcelize
        data class Sort(
            val title: String,
            val appearance: SortAppearance
        ) : SearchParameterComponent()
    }

    /**
     * A drill-down row; childAppearance is the look of the selection screen it opens.
     */
    @Parcelize
    data class DrillDownAppearance(
        val title: TextAppearance,
        val value: TextAppearance,
        @ColorInt val arrowColor: Int,
        val childAppearance: SearchSelectionAppearance
    ) : Parcelable

    @Parcelize
    data class PriceAppearance(
        val title: TextAppearance,
        val textBox: ContainerAppearance,
        val text: TextAppearance
    ) : Parcelable

    /**
     * Toggle buttons; text sizes are in sp.
     */
    @Parcelize
    data class ToggleAppearance(
        val title: TextAppearance,
        val selectedBackground: ContainerAppearance,
        val unselectedBackground: ContainerAppearance,
        @ColorInt val selectedTextColor: Int,
        @ColorInt val unselectedTextColor: Int,
        val selectedTextWeight: Int,
        val unselectedTextWeight: Int,
        val selectedTextSize: Float,
        val unselectedTextSize: Float
    ) : Parcelable {
        /**
         * Rounded box for a toggle button; corner radius and border width are in dp.
         */
        fun getBackgroundDrawable(resources: Resources, selected: Boolean): GradientDrawable {
            // The color, radius, border width and border color below all come from this one
            // container.
            val container = if (selected) selectedBackground else unselectedBackground
            val metrics = resources.displayMetrics
            // Each call builds a new GradientDrawable, so two buttons never share one drawable's
            // mutable state.
            return GradientDrawable().apply {
                setColor(container.backgroundColor)
                // The corner radius goes from dp to pixels: 4dp at density 2.75 gives 11f.
                cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, container.cornerRadius, metrics)
                // The stroke width is truncated to whole pixels: 0.5dp at density 1.5 is 0.75px
                // and becomes 0.
                setStroke(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, container.borderWidth, metrics).toInt(),
                    container.borderColor
                )
            }
        }
    }

    /**
     * Sort radio buttons; text sizes are in sp.
     */
    @Parcelize
    data class SortAppearance(
        val title: TextAppearance,
        @ColorInt val selectedButtonColor: Int,
        @ColorInt val unselectedButtonColor: Int,
        @ColorInt val selectedTextColor: Int,
        @ColorInt val unselectedTextColor: Int,
        val selectedTextWeight: Int,
        val unselectedTextWeight: Int,
        val selectedTextSize: Float,
        val unselectedTextSize: Float
    ) : Parcelable
}
