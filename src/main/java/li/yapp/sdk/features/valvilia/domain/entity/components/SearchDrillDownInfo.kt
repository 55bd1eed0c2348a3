package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * A search row that opens its own selection screen. value is the text shown for the current
 * selection; isSelected is false when the section has no options to choose from.
 */
data class SearchDrillDownInfo(
    val section: SearchDrillDownParameterType,
    val type: Type,
    val title: String,
    val appearance: SearchViewAppearance.DrillDownAppearance,
    val isSelected: Boolean = true,
    val value: MutableLiveData<String> = MutableLiveData("")
) {
    /**
     * Whether the row may open its selection screen: the same flag as isSelected.
     */
    val isActive: Boolean
        get() = isSelected

    /**
     * Sets the text shown for the current selection.
     */
    fun setValue(text: String) {
        value.value = text
    }

    enum class Type {
        SINGLE_SELECTION,
        MULTIPLE_SELECTION
    }

    /**
     * One option of a multiple selection section (size or color).
     */
    @Parcelize
    data class ListItem(
        val itemId: String = "",
        val value: String = "",
        val title: String = ""
    ) : Parcelable
}
