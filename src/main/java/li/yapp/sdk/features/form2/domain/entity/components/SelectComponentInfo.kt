package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * An input whose value is picked from items in a bottom sheet. selectionIds holds the ids of the
 * picked items and is updated in place.
 */
abstract class SelectComponentInfo : InputComponentInfo {
    abstract val label: String
    abstract val placeholder: String
    abstract val itemGroups: List<ItemGroup>
    abstract val groupStyle: GroupStyle
    abstract val multipleSelection: Boolean
    abstract val maxSelectionCount: Int?
    abstract var selectionIds: MutableList<String>
    abstract val appearance: Appearance

    override fun hasValue(): Boolean = selectionIds.isNotEmpty()

    /**
     * The picked items, in the order of their ids.
     */
    fun selectedItems(): List<Item> {
        val items = itemGroups.flatMap { it.items }
        return selectionIds.mapNotNull { id -> items.firstOrNull { it.id == id } }
    }

    /**
     * How the groups are shown: one tab per group, or all items in one list with or without the
     * group names as section headers.
     */
    enum class GroupStyle {
        Tab,
        Section,
        Flat,
    }

    @Parcelize
    data class ItemGroup(
        val name: String,
        val items: List<Item>,
        val isGenerated: Boolean,
    ) : Parcelable

    @Parcelize
    data class Item(
        val id: String,
        val label: String,
        val description: String,
    ) : Parcelable

    @Parcelize
    data class Appearance(
        val label: TextAppearance,
        val text: TextAppearance,
        val margin: MarginAppearance,
        val backgroundShape: BackgroundShapeAppearance,
        val backgroundTintShape: BackgroundShapeAppearance,
        val error: ErrorAppearance,
        val bottomSheet: BottomSheetAppearance,
    ) : Parcelable
}
