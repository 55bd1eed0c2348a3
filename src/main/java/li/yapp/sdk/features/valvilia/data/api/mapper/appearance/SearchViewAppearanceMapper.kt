/*
 * Builds the search screen's look from the server's appearance response. Each known top-level row
 * of the search-view layout tree becomes a drill-down, price, toggle or sort component. Shared
 * parts such as row titles, values and icons are looked up anywhere in the tree by component name
 * and passed to the text, container, icon, radio and price sub-mappers. The selection-view section
 * is mapped separately and attached to every drill-down row, so the screens those rows open share
 * one look.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import android.graphics.Typeface
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResourceByName
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

class SearchViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val priceTextBoxAppearanceMapper: PriceTextBoxAppearanceMapper,
    private val radioButtonAppearanceMapper: RadioButtonAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper
) {
    /**
     * Reads the search view section and, for the screens the drill-down rows open, the selection
     * view section. Returns null when the search view has no "SearchViewRoot". The search rows are
     * the root's direct children, in layout order; unknown rows are skipped.
     */
    fun mapToEntity(response: AppearanceResponse): SearchViewAppearance? {
        val info = response.searchViewAppearance
        val root = findResource(info.layout.node, info.resourceMap)
        // A missing root resource also returns here, since null never equals the name, and the
        // selection section is then not read at all.
        if (root?.componentName != "SearchViewRoot") {
            return null
        }
        // Finds the first resource with that component name anywhere in the search tree and yields
        // its properties. An absent part yields an empty list, so each sub-mapper falls back to
        // its own defaults.
        val properties = { name: String -> info.findResourceByName(name)?.properties ?: emptyList() }
        // Mapped once, before the rows, and shared as childAppearance by every drill-down row; it
        // is built even when there is no drill-down row.
        val selectionAppearance = mapSelection(response.searchSelectionViewAppearance)

        // Only the root's direct children become rows: deeper nodes are not walked, and a child
        // whose id has no resource is dropped. The output keeps the layout order of the rows that
        // remain.
        val components = info.layout.node.children.mapNotNull { node ->
            val resource = findResource(node, info.resourceMap) ?: return@mapNotNull null
            // Rows without a Title property get an empty title; when Title repeats, the last one
            // is used.
            val title = resource.findProperty("Title", "")
            // Every row shares this title look, taken from the first SearchViewItemTitle resource
            // in the tree rather than from the row itself; it is rebuilt for each row from the
            // same list.
            val titleAppearance = textAppearanceMapper.mapToEntity(properties("SearchViewItemTitle"))
            // A drill-down row whose Type makes fromKey return null is dropped through the let,
            // just like any unknown component name.
            when (resource.componentName) {
                "SearchViewDrillDown" -> SearchDrillDownParameterType.fromKey(resource.findProperty("Type", ""))?.let { type ->
                    SearchViewAppearance.SearchParameterComponent.DrillDown(
                        type = type,
                        title = title,
                        appearance = SearchViewAppearance.DrillDownAppearance(
                            title = titleAppearance,
                            value = textAppearanceMapper.mapToEntity(properties("SearchViewDrillDownValue")),
                            arrowColor = iconImageAppearanceMapper.mapToEntity(properties("SearchViewDrillDownArrow")).color,
                            childAppearance = selectionAppearance
                        )
                    )
                }
                "SearchViewPrice" -> SearchViewAppearance.SearchParameterComponent.Price(
                    title = title,
                    appearance = priceTextBoxAppearanceMapper.mapToEntity(
                        info.findResourceByName("SearchViewItemTitle"),
                        info.findResourceByName("SearchViewPriceTextBox"),
                        info.findResourceByName("SearchViewPriceText")
                    )
                )
                "SearchViewToggle" -> {
                    // The toggle button's properties feed both the text mapper and the container
                    // mapper, and each one reads the names it knows from the same list.
                    val toggle = properties("SearchViewToggleButton")
                    val text = textAppearanceMapper.mapToEntity(toggle)
                    val activeText = textAppearanceMapper.mapToEntity(properties("SearchViewToggleButtonActive"))
                    // The selected background is this container with its active colors moved into
                    // the normal slots, keeping width and radius. For example, a white background
                    // with a black activeBackgroundColor is shown black when selected.
                    val container = containerAppearanceMapper.mapToEntity(toggle)
                    // Text sizes become floats here, so a FontSize of 14 is passed on as 14f.
                    SearchViewAppearance.SearchParameterComponent.Toggle(
                        title = title,
                        appearance = SearchViewAppearance.ToggleAppearance(
                            title = titleAppearance,
                            selectedBackground = container.copy(
                                backgroundColor = container.activeBackgroundColor,
                                borderColor = container.activeBorderColor
                            ),
                            unselectedBackground = container,
                            selectedTextColor = activeText.fontColor,
                            unselectedTextColor = text.fontColor,
                            selectedTextWeight = activeText.fontStyle,
                            unselectedTextWeight = text.fontStyle,
                            selectedTextSize = activeText.fontSize.toFloat(),
                            unselectedTextSize = text.fontSize.toFloat()
                        )
                    )
                }
                "SearchViewSort" -> {
                    // The radio mapper's activeColor tints the checked sort option, and its color
                    // tints the unchecked ones.
                    val button = radioButtonAppearanceMapper.mapToEntity(properties("SearchViewSortRadioButton"))
                    val text = textAppearanceMapper.mapToEntity(properties("SearchViewSortText"))
                    val activeText = textAppearanceMapper.mapToEntity(properties("SearchViewSortTextActive"))
                    SearchViewAppearance.SearchParameterComponent.Sort(
                        title = title,
                        appearance = SearchViewAppearance.SortAppearance(
                            title = titleAppearance,
                            selectedButtonColor = button.activeColor,
                            unselectedButtonColor = button.color,
                            selectedTextColor = activeText.fontColor,
                            unselectedTextColor = text.fontColor,
                            selectedTextWeight = activeText.fontStyle,
                            unselectedTextWeight = text.fontStyle,
                            selectedTextSize = activeText.fontSize.toFloat(),
                            unselectedTextSize = text.fontSize.toFloat()
                        )
                    )
                }
                else -> null
            }
        }

        // The screen background comes from the root's own properties rather than from a named
        // lookup; only its backgroundColor is kept.
        return SearchViewAppearance(
            backgroundColor = containerAppearanceMapper.mapToEntity(root.properties).backgroundColor,
            close = SearchViewAppearance.Close(
                imageColor = iconImageAppearanceMapper.mapToEntity(properties("SearchViewCloseIcon")).color
            ),
            title = textAppearanceMapper.mapToEntity(properties("SearchViewTitle")),
            searchParameterComponents = components
        )
    }

    /**
     * Look of the selection screens. Sizes are in sp and dp; missing parts take the sub-mapper
     * defaults, and the loading indicator is left out when the section has none.
     */
    private fun mapSelection(info: AppearanceInfo): SearchSelectionAppearance {
        val properties = { name: String -> info.findResourceByName(name)?.properties ?: emptyList() }
        // The selection background comes from the resource at the section's top node, whatever its
        // component name; a missing resource gives the container defaults.
        val background = containerAppearanceMapper.mapToEntity(
            findResource(info.layout.node, info.resourceMap)?.properties ?: emptyList()
        )
        val title = textAppearanceMapper.mapToEntity(properties("SearchSelectionViewTitle"))
        // The same title properties are read twice: once for the text look and once as a container
        // for the title's border color and width.
        val titleBorder = containerAppearanceMapper.mapToEntity(properties("SearchSelectionViewTitle"))
        // One list-item resource gives both row backgrounds: backgroundColor for plain rows and
        // activeBackgroundColor for the selected one.
        val row = containerAppearanceMapper.mapToEntity(properties("SearchSelectionViewListItem"))
        val rowText = textAppearanceMapper.mapToEntity(properties("SearchSelectionViewListItemText"))
        val activeRowText = textAppearanceMapper.mapToEntity(properties("SearchSelectionViewListItemTextActive"))
        // A selected title only overrides the plain style when it is not normal. For example, with
        // plain rows bold and no active weight set, selected rows stay bold, so the result is bold
        // if either side is bold.
        return SearchSelectionAppearance(
            background = SearchSelectionAppearance.Background(background.backgroundColor),
            back = SearchSelectionAppearance.Back(
                iconImageAppearanceMapper.mapToEntity(properties("SearchSelectionViewBackIcon")).color
            ),
            title = SearchSelectionAppearance.Title(
                textColor = title.fontColor,
                textStyle = title.fontStyle,
                textSizeSp = title.fontSize.toFloat(),
                borderColor = titleBorder.borderColor,
                borderWidthDp = titleBorder.borderWidth
            ),
            list = SearchSelectionAppearance.List(
                backgroundColor = row.backgroundColor,
                selectedBackgroundColor = row.activeBackgroundColor,
                titleColor = rowText.fontColor,
                selectedTitleColor = activeRowText.fontColor,
                titleStyle = rowText.fontStyle,
                selectedTitleStyle = if (activeRowText.fontStyle == Typeface.NORMAL) rowText.fontStyle else activeRowText.fontStyle,
                titleSize = rowText.fontSize.toFloat(),
                selectedTitleSize = activeRowText.fontSize.toFloat(),
                accessoryArrowIconColor = iconImageAppearanceMapper.mapToEntity(properties("SearchSelectionViewArrowIcon")).color,
                accessoryCheckIconColor = iconImageAppearanceMapper.mapToEntity(properties("SearchSelectionViewCheckIcon")).color
            ),
            loading = info.findResourceByName("SearchSelectionViewLoading")?.let {
                SearchSelectionAppearance.Loading(iconImageAppearanceMapper.mapToEntity(it.properties).color)
            }
        )
    }

    companion object
}
