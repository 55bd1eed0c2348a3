package li.yapp.sdk.features.shop.domain.entity

import java.io.Serializable
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * A shop the user can check in at; transitionUrl is opened after the check-in.
 */
data class CheckinShopData(
    val title: String,
    val summary: String,
    val transitionUrl: String,
    val analytics: YLAnalyticsEvent?
) : Serializable
