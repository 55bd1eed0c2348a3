package li.yapp.sdk.core.domain.entity

/**
 * A launch destination of the app (launchUri: the app code it launches, as compared with the
 * activation code) and the billing product that unlocks it; billingProductId is empty when the
 * destination is free.
 */
data class AppLaunchInfo(
    val launchUri: String,
    val billingProductId: String
)
