/*
 * Pairs a sort row's options with its look and picks the text color, weight and size of each radio
 * button by whether it is selected.
 */
package li.yapp.sdk.features.valvilia.domain.entity.components

import androidx.annotation.ColorInt
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * Sort row with one radio button per sort order.
 */
data class SearchSortInfo(
    val title: String,
    val appearance: SearchViewAppearance.SortAppearance,
    val sorts: List<QueryParamInfo.Sort>
) {
    /**
     * Each getter reads one appearance field: true gives the selected value and false gives the
     * unselected one.
     */
    @ColorInt
    fun getSortTextColor(selected: Boolean): Int =
        if (selected) appearance.selectedTextColor else appearance.unselectedTextColor

    fun getSortTextWeight(selected: Boolean): Int =
        if (selected) appearance.selectedTextWeight else appearance.unselectedTextWeight

    /** Text size in sp. */
    fun getSortTextSize(selected: Boolean): Float =
        if (selected) appearance.selectedTextSize else appearance.unselectedTextSize
}
