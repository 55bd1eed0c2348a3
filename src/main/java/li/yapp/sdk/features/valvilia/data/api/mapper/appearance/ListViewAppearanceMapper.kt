/*
 * Reads the list screen's appearance section and builds a ListAppearance with a screen background,
 * an optional header, the toolbar, product cell styling and a grid column count. Each part finds
 * its resource by component name anywhere in the tree and passes the properties to a smaller
 * mapper for containers, icons, text, edit text or thumbnails. A missing component reaches those
 * mappers as an empty property list. Only the screen background comes from the layout's root node
 * instead.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findProperty
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResourceByName
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance

class ListViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper,
    private val thumbnailImageAppearanceMapper: ThumbnailImageAppearanceMapper
) {
    /**
     * Components are looked up by name anywhere in the tree. Missing components take the defaults
     * of their mapper; the header is left out when the layout has none, and the grid has one
     * column unless "Column" says otherwise.
     */
    fun mapToEntity(info: AppearanceInfo): ListAppearance {
        // Shorthand that returns the named component's properties, or an empty list when no
        // resource has that name.
        val properties = { name: String -> info.findResourceByName(name)?.properties ?: emptyList() }

        // The root node's resource is matched by id in resourceMap, not by name. Without a match,
        // the container mapper gets no properties and the background takes its default.
        val root = containerAppearanceMapper.mapToEntity(
            findResource(info.layout.node, info.resourceMap)?.properties ?: emptyList()
        )

        // The header is null unless a ListViewHeader resource exists. From the header container it
        // keeps only the background colour, and from the cart icon only its colour. The image URL
        // is read from the header resource itself, with an empty default.
        val headerAppearance = info.findResourceByName("ListViewHeader")?.let { header ->
            val container = containerAppearanceMapper.mapToEntity(header.properties)
            val foreground = iconImageAppearanceMapper.mapToEntity(properties("ListViewHeaderCartIcon"))
            ListAppearance.HeaderAppearance(
                imageUrl = header.findProperty("ImageUrl", ""),
                backgroundColor = container.backgroundColor,
                foregroundColor = foreground.color
            )
        }

        val toolBarAppearance = ListAppearance.ToolBarAppearance(
            backgroundAppearance = containerAppearanceMapper.mapToEntity(properties("ListViewToolBar")),
            searchTextBoxAppearance = editTextAppearanceMapper.mapToEntity(properties("ListViewToolBarSearchTextBox")),
            searchIconAppearance = iconImageAppearanceMapper.mapToEntity(properties("ListViewToolBarSearchIcon")),
            filterIconAppearance = iconImageAppearanceMapper.mapToEntity(properties("ListViewToolBarFilterIcon"))
        )

        // The normal and sale price styles come from separate components. The sale price component
        // supplies the active colour and style of the combined price appearance.
        val price = textAppearanceMapper.mapToEntity(properties("ListViewCellPrice"))
        val salePrice = textAppearanceMapper.mapToEntity(properties("ListViewCellSalePrice"))
        // This is kept as a resource so the Labeled and Hidden flags can be read from it. Each
        // flag compares against the exact string "true", so a Hidden value of "TRUE" leaves the
        // price visible.
        val priceResource = info.findResourceByName("ListViewCellPrice")

        val cellAppearance = ListAppearance.ListCellAppearance(
            thumbnail = thumbnailImageAppearanceMapper.mapToEntity(properties("ListViewCellThumbnail")),
            brandName = textAppearanceMapper.mapToEntity(properties("ListViewCellBrandName")),
            name = textAppearanceMapper.mapToEntity(properties("ListViewCellName")),
            price = ListAppearance.PriceAppearance(
                fontColor = price.fontColor,
                fontStyle = price.fontStyle,
                fontSize = price.fontSize,
                activeFontColor = salePrice.fontColor,
                activeFontStyle = salePrice.fontStyle,
                isLabeled = priceResource.findProperty("Labeled", "false") == "true",
                isVisible = priceResource.findProperty("Hidden", "false") != "true"
            ),
            arrivalBadge = mapBadge(info, "ListViewCellArrivalBadge"),
            saleBadge = mapBadge(info, "ListViewCellSaleBadge"),
            noStockBadge = info.findResourceByName("ListViewCellNoStockBadge").let { resource ->
                ListAppearance.TextBadgeAppearance(
                    hidden = resource.findProperty("Hidden", "false") == "true",
                    text = textAppearanceMapper.mapToEntity(resource?.properties ?: emptyList())
                )
            }
        )

        // A non-numeric, zero or negative Column value falls back to 1. For example, "3" gives 3,
        // while "0" or "abc" gives 1.
        val column = info.findResourceByName("ListViewCell").findProperty("Column", "1").toIntOrNull()
            ?.takeIf { it > 0 } ?: 1

        return ListAppearance(
            backgroundColor = root.backgroundColor,
            headerAppearance = headerAppearance,
            toolBarAppearance = toolBarAppearance,
            cellAppearance = cellAppearance,
            layout = ListAppearance.Layout.Grid(column)
        )
    }

    /**
     * Text and background are mapped from the same property list, so one badge component carries
     * both its font and its container properties.
     */
    private fun mapBadge(info: AppearanceInfo, componentName: String): ListAppearance.BadgeAppearance {
        val resource = info.findResourceByName(componentName)
        val properties = resource?.properties ?: emptyList()
        return ListAppearance.BadgeAppearance(
            hidden = resource.findProperty("Hidden", "false") == "true",
            text = textAppearanceMapper.mapToEntity(properties),
            background = containerAppearanceMapper.mapToEntity(properties)
        )
    }

    companion object
}
