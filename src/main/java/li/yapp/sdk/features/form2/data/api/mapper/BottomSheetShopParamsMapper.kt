/*
 * Builds the shop select entity. Shared select fields come from BottomSheetParamsMapper's helpers,
 * and an extra map goes from item id to position, taken from the same item groups.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo

/**
 * Maps a shop select component: a select component whose items carry shop positions.
 */
class BottomSheetShopParamsMapper(
    private val application: Application,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    /**
     * locationMap flattens every group's items, so ids are looked up across groups.
     */
    fun mapToEntity(json: FormLayoutInfoJSON.ComponentJSON): InputShopSelectComponentInfo =
        InputShopSelectComponentInfo(
            widthPercent = json.widthPercent ?: 1f,
            key = json.key.orEmpty(),
            required = json.required ?: false,
            readonly = json.readonly ?: false,
            label = json.label.orEmpty(),
            placeholder = json.placeholder.orEmpty(),
            itemGroups = bottomSheetParamsMapper.mapItemGroups(json),
            groupStyle = bottomSheetParamsMapper.mapGroupStyle(json),
            multipleSelection = json.multipleSelection ?: false,
            maxSelectionCount = json.maxSelectionCount,
            selectionIds = json.values.orEmpty().toMutableList(),
            appearance = bottomSheetParamsMapper.mapAppearance(json),
            locationMap = json.itemGroups.orEmpty()
                .flatMap { it.items.orEmpty() }
                .mapNotNull { item ->
                    val id = item.id ?: return@mapNotNull null
                    // An item without coordinates is left out of the map but stays selectable in
                    // itemGroups.
                    val latitude = item.latitude ?: return@mapNotNull null
                    val longitude = item.longitude ?: return@mapNotNull null
                    // toMap keeps the last pair for a repeated id, so a later group's position
                    // replaces an earlier one.
                    id to InputShopSelectComponentInfo.Position(latitude, longitude)
                }
                .toMap(),
        )
}
