package li.yapp.sdk.core.data.api

import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.model.api.YLService
import java.util.Locale

class ReviewRemoteDataSource(
    private val service: YLService
) {
    /**
     * The review setting made in the CMS. Triggers of an unknown type or without a value are
     * dropped; the usage state of the returned triggers is empty.
     */
    suspend fun cmsReviewSetting(): ReviewSetting {
        val json = service.reviewSetting()
        val triggers = json.triggers.orEmpty().mapNotNull { trigger ->
            val value = trigger.value ?: return@mapNotNull null
            when (trigger.type?.uppercase(Locale.ROOT)) {
                ReviewTrigger.Type.COUPON.name -> ReviewTrigger.Coupon(value, null)
                ReviewTrigger.Type.ACTIVE.name -> ReviewTrigger.Active(value, null, null, 0)
                else -> null
            }
        }
        return ReviewSetting(
            dialogType = ReviewDialogType.from(json.dialogType),
            triggers = triggers
        )
    }
}
