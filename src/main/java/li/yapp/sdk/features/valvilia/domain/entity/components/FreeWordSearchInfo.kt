package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance

/**
 * Arguments of the free word search screen: the current search and the screen's look.
 */
@Parcelize
data class FreeWordSearchInfo(
    val searchParam: SearchParam,
    val appearance: FreeWordSearchViewAppearance
) : Parcelable
