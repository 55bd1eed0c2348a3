package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance

class PriceTextBoxAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper
) {
    /**
     * Price range row: the row title, the input boxes and the text typed into them. An absent
     * resource takes the sub-mapper defaults.
     */
    fun mapToEntity(
        title: AppearanceInfo.Resource?,
        textBox: AppearanceInfo.Resource?,
        text: AppearanceInfo.Resource?
    ): SearchViewAppearance.PriceAppearance = SearchViewAppearance.PriceAppearance(
        title = textAppearanceMapper.mapToEntity(title?.properties ?: emptyList()),
        textBox = containerAppearanceMapper.mapToEntity(textBox?.properties ?: emptyList()),
        text = textAppearanceMapper.mapToEntity(text?.properties ?: emptyList())
    )

    companion object
}
