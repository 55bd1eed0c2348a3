/*
 * Builds the domain Appearance from an AppearanceResponse by handing each section to its own
 * mapper. The list, detail and free-word mappers get only their own sub-section, while the search
 * view mapper gets the whole response, and the detail part may be null when its mapper rejects the
 * tree.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.domain.entity.appearance.Appearance

class AppearanceMapper(
    private val listViewAppearanceMapper: ListViewAppearanceMapper,
    private val detailViewAppearanceMapper: DetailViewAppearanceMapper,
    private val searchViewAppearanceMapper: SearchViewAppearanceMapper,
    private val freeWordSearchViewAppearanceMapper: FreeWordSearchViewAppearanceMapper
) {

    fun mapToEntity(response: AppearanceResponse) = Appearance(
        listViewAppearance = listViewAppearanceMapper.mapToEntity(response.listViewAppearance),
        detailViewAppearance = detailViewAppearanceMapper.mapToEntity(response.detailViewAppearance),
        searchViewAppearance = searchViewAppearanceMapper.mapToEntity(response),
        freeWordSearchViewAppearance = freeWordSearchViewAppearanceMapper.mapToEntity(response.searchFreeWordAppearance)
    )
}
