package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * Arguments of the multiple selection screen; param holds the ids selected when it opens.
 */
@Parcelize
data class SearchMultipleSelectionInfo(
    val section: SearchDrillDownParameterType,
    val title: String,
    val param: List<String>,
    val appearance: SearchSelectionAppearance
) : Parcelable
