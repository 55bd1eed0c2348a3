package li.yapp.sdk.features.valvilia.domain.entity.components

import android.content.res.Resources
import android.graphics.drawable.Drawable
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

/**
 * Toggle row (for example sale items only), one button per toggle.
 */
data class SearchSaleInfo(
    val title: String,
    val appearance: SearchViewAppearance.ToggleAppearance,
    val toggles: List<QueryParamInfo.Toggle>
) {
    fun getBackgroundDrawable(resources: Resources, selected: Boolean): Drawable =
        appearance.getBackgroundDrawable(resources, selected)
}
