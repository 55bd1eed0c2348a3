package li.yapp.sdk.features.valvilia.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Response of the EC Connect appearance API, one layout section per screen.
 */
@Keep
data class AppearanceResponse(
    @SerializedName("list_view_appearance")
    val listViewAppearance: AppearanceInfo = AppearanceInfo(),
    @SerializedName("detail_view_appearance")
    val detailViewAppearance: AppearanceInfo = AppearanceInfo(),
    @SerializedName("search_view_appearance")
    val searchViewAppearance: AppearanceInfo = AppearanceInfo(),
    @SerializedName("search_selection_view_appearance")
    val searchSelectionViewAppearance: AppearanceInfo = AppearanceInfo(),
    @SerializedName("search_free_word_appearance")
    val searchFreeWordAppearance: AppearanceInfo = AppearanceInfo()
)
