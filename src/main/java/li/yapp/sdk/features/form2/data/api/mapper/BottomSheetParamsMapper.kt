/*
 * Builds the select entity from a component and supplies defaults for every missing key. Its item
 * group, group style and appearance helpers are public, and BottomSheetShopParamsMapper reuses
 * them so both select variants read the JSON identically.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/**
 * Maps a select component, whose items are chosen in a bottom sheet.
 */
class BottomSheetParamsMapper(private val application: Application) {
    /**
     * A missing maxSelectionCount stays null. selectionIds is a new mutable list copied from
     * values, and it is empty when values is missing.
     */
    fun mapToEntity(json: FormLayoutInfoJSON.ComponentJSON): InputSelectComponentInfo =
        InputSelectComponentInfo(
            widthPercent = json.widthPercent ?: 1f,
            key = json.key.orEmpty(),
            required = json.required ?: false,
            readonly = json.readonly ?: false,
            label = json.label.orEmpty(),
            placeholder = json.placeholder.orEmpty(),
            itemGroups = mapItemGroups(json),
            groupStyle = mapGroupStyle(json),
            multipleSelection = json.multipleSelection ?: false,
            maxSelectionCount = json.maxSelectionCount,
            selectionIds = json.values.orEmpty().toMutableList(),
            appearance = mapAppearance(json),
        )

    /**
     * Items with no id are skipped, while a missing label or description becomes "". For example,
     * items [{id:"a"}, {label:"x"}] give one item, "a".
     */
    fun mapItemGroups(json: FormLayoutInfoJSON.ComponentJSON): List<SelectComponentInfo.ItemGroup> =
        json.itemGroups.orEmpty().map { group ->
            SelectComponentInfo.ItemGroup(
                group.name.orEmpty(),
                group.items.orEmpty().mapNotNull { item ->
                    item.id?.let { SelectComponentInfo.Item(it, item.label.orEmpty(), item.description.orEmpty()) }
                },
                false,
            )
        }

    /**
     * Any style other than "tab" or "section", including a missing one, gives Flat.
     */
    fun mapGroupStyle(json: FormLayoutInfoJSON.ComponentJSON): SelectComponentInfo.GroupStyle =
        when (json.groupStyle) {
            "tab" -> SelectComponentInfo.GroupStyle.Tab
            "section" -> SelectComponentInfo.GroupStyle.Section
            else -> SelectComponentInfo.GroupStyle.Flat
        }

    /**
     * Labels default to size 12 and text to 14. The focused background becomes the tint shape, and
     * a missing appearance gives all defaults.
     */
    fun mapAppearance(json: FormLayoutInfoJSON.ComponentJSON): SelectComponentInfo.Appearance =
        SelectComponentInfo.Appearance(
            label = json.appearance?.label.toTextAppearance(12f),
            text = json.appearance?.text.toTextAppearance(),
            margin = json.appearance.toMargin(application),
            backgroundShape = json.appearance?.background.toShape(application),
            backgroundTintShape = json.appearance?.focusedBackground.toShape(application),
            error = json.appearance.toError(application),
            bottomSheet = json.appearance?.bottomSheet.toBottomSheet(application),
        )
}
