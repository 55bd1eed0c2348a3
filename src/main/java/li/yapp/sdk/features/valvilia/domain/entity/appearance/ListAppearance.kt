/*
 * Groups the product list screen's look into nested value types: an optional header, the toolbar
 * with its search box and icons, per-cell styles and the grid layout. Only PriceAppearance has
 * behavior; it writes its color, style and size onto a TextView, shrinking the tax label when the
 * price is labeled.
 */
package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Look of the product list screen.
 */
data class ListAppearance(
    @ColorInt val backgroundColor: Int,
    val headerAppearance: HeaderAppearance?,
    val toolBarAppearance: ToolBarAppearance,
    val cellAppearance: ListCellAppearance,
    val layout: Layout
) {
    /**
     * Header with the shop image. foregroundColor tints the cart button.
     */
    data class HeaderAppearance(
        val imageUrl: String,
        @ColorInt val backgroundColor: Int,
        @ColorInt val foregroundColor: Int
    )

    data class ToolBarAppearance(
        val backgroundAppearance: ContainerAppearance,
        val searchTextBoxAppearance: EditTextAppearance,
        val searchIconAppearance: IconImageAppearance,
        val filterIconAppearance: IconImageAppearance
    )

    /**
     * The only layout case is a grid, and column is its column count.
     */
    sealed class Layout {
        data class Grid(val column: Int) : Layout()
    }

    data class ListCellAppearance(
        val thumbnail: ThumbnailImageAppearance,
        val brandName: TextAppearance,
        val name: TextAppearance,
        val price: PriceAppearance,
        val arrivalBadge: BadgeAppearance,
        val saleBadge: BadgeAppearance,
        val noStockBadge: TextBadgeAppearance
    )

    /**
     * Price text. The active colors and style are used for sale prices. When isLabeled, the tax
     * label is drawn smaller than the price.
     */
    data class PriceAppearance(
        @ColorInt val fontColor: Int,
        val fontStyle: Int,
        val fontSize: Int,
        @ColorInt val activeFontColor: Int,
        val activeFontStyle: Int,
        val isLabeled: Boolean,
        val isVisible: Boolean
    ) {
        /**
         * Reads fontColor and fontStyle only; activeFontColor, activeFontStyle and isVisible are
         * not used here.
         */
        fun attachAppearance(textView: TextView, isTaxLabel: Boolean = false) {
            textView.setTextColor(fontColor)
            // With a null typeface, Android picks the default typeface in the given style, such as
            // Typeface.BOLD.
            textView.setTypeface(null, fontStyle)
            // Shrinks only when both flags hold: fontSize 20 gives 14sp for a labeled tax label,
            // and 20sp for the price or for an unlabeled tax label.
            val size = if (isLabeled && isTaxLabel) {
                fontSize * TAX_LABEL_SIZE_RATE
            } else {
                fontSize.toFloat()
            }
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }

        companion object {
            /**
             * The tax label is drawn at 70% of the price size.
             */
            private const val TAX_LABEL_SIZE_RATE = 0.7f
        }
    }

    data class BadgeAppearance(
        val hidden: Boolean,
        val text: TextAppearance,
        val background: ContainerAppearance
    )

    data class TextBadgeAppearance(
        val hidden: Boolean,
        val text: TextAppearance
    )
}
