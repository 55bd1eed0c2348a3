package li.yapp.sdk.features.form2.domain.entity.components

import kotlinx.parcelize.Parcelize

/**
 * A select input over a fixed list of items.
 */
@Parcelize
data class InputSelectComponentInfo(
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
) : SelectComponentInfo()
