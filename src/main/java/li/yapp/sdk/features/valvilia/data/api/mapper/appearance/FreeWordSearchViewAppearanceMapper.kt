/*
 * Maps the free-word search screen's layout tree into a FreeWordSearchViewAppearance with a
 * background, a search box, a history section and an alternate history text. It first sorts the
 * root's direct children by component name, then scans the search-box and history nodes one level
 * deeper, and finally the history item row one more level. Each matched resource's properties go
 * to the container, icon, text, edit-text or list-border mapper, and only chosen fields of those
 * results are copied out. Missing parts fall back to mapper defaults or to the entity's default
 * constructor.
 */
package li.yapp.sdk.features.valvilia.data.api.mapper.appearance

import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findProperty
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextBoxAppearance
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.extension.findResource

class FreeWordSearchViewAppearanceMapper(
    private val containerAppearanceMapper: ContainerAppearanceMapper,
    private val iconImageAppearanceMapper: IconImageAppearanceMapper,
    private val listBorderAppearanceMapper: ListBorderAppearanceMapper,
    private val textAppearanceMapper: TextAppearanceMapper,
    private val editTextAppearanceMapper: EditTextAppearanceMapper
) {
    fun mapToEntity(info: AppearanceInfo): FreeWordSearchViewAppearance {
        // Nodes are kept for the search box and history because their children are scanned later,
        // while for the alternate history only the resource is kept, since only its properties are
        // read.
        var searchBox: AppearanceInfo.Node? = null
        var recent: AppearanceInfo.Node? = null
        var historyAlt: AppearanceInfo.Resource? = null

        // Only direct children of the root are checked. A child whose resource isn't found, or
        // whose name matches no case, is skipped, and when two children share a name the later one
        // wins.
        info.layout.node.children.forEach {
            val resource = findResource(it, info.resourceMap)
            when (resource?.componentName) {
                "SearchFreewordViewSearch" -> searchBox = it
                "SearchFreewordViewHistory" -> recent = it
                "SearchFreewordViewHistoryAlt" -> historyAlt = resource
                else -> Unit
            }
        }

        // The root's own resource supplies only the background color; with no resource, the empty
        // list leaves the container default of white.
        val container = findResource(info.layout.node, info.resourceMap)
        val containerAppearance =
            containerAppearanceMapper.mapToEntity(container?.properties ?: emptyList())
        val background =
            FreeWordSearchViewAppearance.Background(backgroundColor = containerAppearance.backgroundColor)

        // With no search-box child, the entity's default constructor is used instead.
        val searchTextBoxAppearance = if (searchBox != null) {
            var searchTextBox: AppearanceInfo.Resource? = null
            var icon: AppearanceInfo.Resource? = null
            var deleteIcon: AppearanceInfo.Resource? = null
            var cancel: AppearanceInfo.Resource? = null
            var keyword: AppearanceInfo.Resource? = null

            // searchBox is a local var assigned inside a lambda, so Kotlin can't smart-cast it
            // after the null check and the safe call is still required.
            searchBox?.children?.forEach {
                val resource = findResource(it, info.resourceMap)
                when (resource?.componentName) {
                    "SearchFreewordViewSearchTextBox" -> searchTextBox = resource
                    "SearchFreewordViewSearchIcon" -> icon = resource
                    "SearchFreewordViewSearchDeleteIcon" -> deleteIcon = resource
                    "SearchFreewordViewSearchCancelText" -> cancel = resource
                    "SearchFreewordViewSearchInputText" -> keyword = resource
                    else -> Unit
                }
            }

            // Search Icon
            val searchIconAppearance = iconImageAppearanceMapper.mapToEntity(
                icon?.properties ?: emptyList()
            )

            // Text Box
            val searchTextBoxContainerAppearance = containerAppearanceMapper.mapToEntity(
                searchTextBox?.properties ?: emptyList()
            )

            // Delete Icon
            val deleteIconAppearance = iconImageAppearanceMapper.mapToEntity(
                deleteIcon?.properties ?: emptyList()
            )

            // Cancel
            val cancelAppearance = textAppearanceMapper.mapToEntity(
                properties = cancel?.properties ?: emptyList()
            )

            // Keyword
            val selectedAppearance = editTextAppearanceMapper.mapToEntity(keyword?.properties ?: emptyList())

            // Only some mapped values are kept: the text box background, the icons' normal colors,
            // the keyword's font and placeholder fields, and the cancel text's font color. Active
            // colors, borders and corner radius are dropped.
            SearchTextBoxAppearance(
                searchTextBoxBackgroundColor = searchTextBoxContainerAppearance.backgroundColor,
                searchTextBoxIconColor = searchIconAppearance.color,
                searchTextBoxResultTextColor = selectedAppearance.fontColor,
                searchTextBoxResultTextStyle = selectedAppearance.fontStyle,
                searchTextBoxResultTextSize = selectedAppearance.fontSize,
                searchTextBoxPlaceholderText = selectedAppearance.placeholderText,
                searchTextBoxPlaceholderTextColor = selectedAppearance.placeholderFontColor,
                searchTextBoxPlaceholderFontStyle = selectedAppearance.placeholderFontStyle,
                searchTextBoxPlaceholderFontSize = selectedAppearance.placeholderFontSize,
                searchTextBoxDeleteIconColor = deleteIconAppearance.color,
                searchTextBoxCancelButtonColor = cancelAppearance.fontColor
            )
        } else {
            SearchTextBoxAppearance()
        }

        // As with searchBox, recent is written inside a lambda, hence the safe call below despite
        // this check.
        val historyAppearance = if (recent != null) {
            var title: AppearanceInfo.Resource? = null
            var separator: AppearanceInfo.Resource? = null
            var itemRow: AppearanceInfo.Node? = null
            recent?.children?.forEach {
                val resource = findResource(it, info.resourceMap)
                when (resource?.componentName) {
                    "SearchFreewordViewHistoryTitle" -> title = resource
                    "SearchFreewordViewHistoryItemRow" -> {
                        // The row node is kept for its children, while its own resource is read as
                        // the separator through ListBorderAppearanceMapper. BorderColor and
                        // BorderWidth on the row therefore set the separator, which without them
                        // is black and 1 wide.
                        itemRow = it
                        separator = resource
                    }
                    else -> Unit
                }
            }

            // Title
            val historyTitleAppearance = textAppearanceMapper.mapToEntity(title?.properties ?: emptyList())

            // Separator
            val separatorAppearance = listBorderAppearanceMapper.mapToEntity(separator?.properties ?: emptyList())

            // Only the last item row's children are used
            var itemName: AppearanceInfo.Resource? = null
            var itemIcon: AppearanceInfo.Resource? = null
            // The row's name and icon are picked the same way, last match winning; if either is
            // missing, its mapper receives an empty list.
            itemRow?.children?.forEach {
                val resource = findResource(it, info.resourceMap)
                when (resource?.componentName) {
                    "SearchFreewordViewHistoryItemName" -> itemName = resource
                    "SearchFreewordViewHistoryItemIcon" -> itemIcon = resource
                    else -> Unit
                }
            }

            // Text
            val textNodeAppearance = textAppearanceMapper.mapToEntity(
                properties = itemName?.properties ?: emptyList()
            )

            // Icon
            val iconNodeAppearance = iconImageAppearanceMapper.mapToEntity(
                properties = itemIcon?.properties ?: emptyList()
            )

            FreeWordSearchViewAppearance.History(
                historyHeaderTextColor = historyTitleAppearance.fontColor,
                historySeparatorThickness = separatorAppearance.borderWidth,
                historySeparatorColor = separatorAppearance.borderColor,
                historyItemTextColor = textNodeAppearance.fontColor,
                historyDeleteIconColor = iconNodeAppearance.color
            )
        } else {
            FreeWordSearchViewAppearance.History()
        }

        // The alternate history text is the "Text" property looked up on historyAlt, which stays
        // null when the root has no "SearchFreewordViewHistoryAlt" child.
        return FreeWordSearchViewAppearance(
            background,
            searchTextBoxAppearance,
            historyAppearance,
            historyAlt.findProperty("Text", "")
        )
    }
}
