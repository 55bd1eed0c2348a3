package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A select input over shops. locationMap gives the position of each shop by item id, so that the
 * nearest shops can be offered.
 */
@Parcelize
data class InputShopSelectComponentInfo(
    override val widthPercent: Float,
    override val key: String,
    override val required: Boolean,
    override val readonly: Boolean,
    override val label: String,
    override val placeholder: String,
    override val itemGroups: List<SelectComponentInfo.ItemGroup>,
    override val groupStyle: SelectComponentInfo.GroupStyle,
    override val multipleSelection: Boolean,
    override val maxSelectionCount: Int?,
    override var selectionIds: MutableList<String>,
    override val appearance: SelectComponentInfo.Appearance,
    val locationMap: Map<String, Position>,
) : SelectComponentInfo() {
    @Parcelize
    data class Position(
        val latitude: Double,
        val longitude: Double,
    ) : Parcelable
}
