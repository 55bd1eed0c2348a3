package li.yapp.sdk.features.valvilia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * Arguments of the search screen: where the shop API is, the shop's search options, the current
 * search and the screen's look.
 */
@Parcelize
data class SearchInfo(
    val apiBaseUrl: String,
    val tabBarId: String,
    val queryParams: QueryParamInfo,
    val currentParams: SearchParam,
    val appearance: SearchViewAppearance
) : Parcelable
