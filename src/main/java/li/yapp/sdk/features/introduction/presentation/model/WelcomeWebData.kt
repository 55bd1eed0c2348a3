package li.yapp.sdk.features.introduction.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON

/**
 * Parcelable holder for welcome links and permissions, so both can travel through a Bundle; each
 * list defaults to empty.
 */
@Parcelize
data class WelcomeWebData(
    val links: List<YLLink> = emptyList(),
    val permissionsList: List<YLTabbarJSON.Feed.Permission> = emptyList()
    ) : Parcelable
