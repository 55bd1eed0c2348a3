package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.di.DefaultDispatcher
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Decides when the app asks the user for a review and reports the answers.
 */
class ReviewUseCase(
    private val repository: ReviewRepository,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    private val dateTime: DateTime,
    private val yappliDataHubProxy: YappliDataHubProxy
) {
    /**
     * Takes over the CMS setting when its dialog type or trigger thresholds differ from the stored
     * ones; the usage state of the triggers then starts over. A failed request keeps the stored
     * setting.
     */
    suspend fun checkAndUpdateSetting() = withContext(dispatcher) {
        val cmsSetting = runCatching { repository.cmsReviewSetting() }.getOrNull()
            ?: return@withContext
        val localSetting = repository.setting()
        if (cmsSetting.dialogType != localSetting.dialogType ||
            cmsSetting.triggers.map { it.threshold() } != localSetting.triggers.map { it.threshold() }
        ) {
            repository.updateSetting(cmsSetting)
        }
    }

    /**
     * Counts today as an active day once, and requests a review when the active-day trigger has
     * reached its number of days.
     */
    suspend fun updateActiveTriggerStatus() = withContext(dispatcher) {
        val now = dateTime.now()
        repository.triggers().filterIsInstance<ReviewTrigger.Active>().forEach { trigger ->
            val lastActiveTime = trigger.lastActiveTime
            val updated = if (lastActiveTime == null || !isSameDay(lastActiveTime, now)) {
                trigger.copy(
                    beginTime = trigger.beginTime ?: now,
                    lastActiveTime = now,
                    dayCounter = trigger.dayCounter + 1
                )
            } else {
                trigger
            }
            repository.updateTrigger(updated)
            if (updated.dayCounter >= updated.days) {
                repository.updateRequestingReviewTrigger(updated)
            }
        }
    }

    /**
     * Records the time a coupon was used, for the coupon trigger.
     */
    suspend fun usedCoupon() = withContext(dispatcher) {
        val now = dateTime.now()
        repository.triggers().filterIsInstance<ReviewTrigger.Coupon>().forEach { trigger ->
            repository.updateTrigger(trigger.copy(usedTime = now))
        }
    }

    /**
     * The trigger a review should be asked for now, or ReviewTrigger.Nothing. A coupon used at
     * least the set number of hours ago makes the coupon trigger the requesting one.
     */
    suspend fun requestingReviewTrigger(): ReviewTrigger = withContext(dispatcher) {
        val now = dateTime.now()
        repository.triggers().filterIsInstance<ReviewTrigger.Coupon>().forEach { trigger ->
            val usedTime = trigger.usedTime ?: return@forEach
            if (now.time - usedTime.time >= trigger.hours * HOUR_MILLIS) {
                repository.updateRequestingReviewTrigger(trigger)
            }
        }
        repository.requestingReviewTrigger()
    }

    suspend fun reviewSetting(): ReviewSetting = withContext(dispatcher) {
        repository.setting()
    }

    /**
     * Called after a dialog was shown: the requesting trigger starts counting again from now.
     */
    suspend fun shownReviewDialog(dialogType: ReviewDialogType) = withContext(dispatcher) {
        val now = dateTime.now()
        val shown = repository.requestingReviewTrigger()
        when (shown) {
            is ReviewTrigger.Coupon -> repository.updateTrigger(shown.copy(usedTime = null))
            is ReviewTrigger.Active -> repository.updateTrigger(
                shown.copy(beginTime = now, lastActiveTime = now, dayCounter = 0)
            )
            ReviewTrigger.Nothing -> Unit
        }
        repository.clearRequestingReviewTrigger()
    }

    /**
     * Sends the star rating the user gave in the app's own review dialog.
     */
    suspend fun sendReview(starCount: Int, usedTriggerType: ReviewTrigger.Type) = withContext(dispatcher) {
        yappliDataHubProxy.sendEventTracking(
            eventCategory = EVENT_CATEGORY,
            eventAction = EVENT_ACTION_SEND,
            eventLabel = usedTriggerType.name.lowercase(Locale.ROOT),
            eventValue = starCount.toLong()
        )
    }

    /**
     * Reports that the user closed the review dialog without rating.
     */
    suspend fun sendReviewWithNonAnswer(usedTriggerType: ReviewTrigger.Type) = withContext(dispatcher) {
        yappliDataHubProxy.sendEventTracking(
            eventCategory = EVENT_CATEGORY,
            eventAction = EVENT_ACTION_NON_ANSWER,
            eventLabel = usedTriggerType.name.lowercase(Locale.ROOT)
        )
    }

    private fun ReviewTrigger.threshold(): Pair<ReviewTrigger.Type, Int> = when (this) {
        is ReviewTrigger.Coupon -> type to hours
        is ReviewTrigger.Active -> type to days
        ReviewTrigger.Nothing -> type to 0
    }

    private fun isSameDay(a: Date, b: Date): Boolean {
        val calendarA = Calendar.getInstance().apply { time = a }
        val calendarB = Calendar.getInstance().apply { time = b }
        return calendarA.get(Calendar.YEAR) == calendarB.get(Calendar.YEAR) &&
            calendarA.get(Calendar.DAY_OF_YEAR) == calendarB.get(Calendar.DAY_OF_YEAR)
    }

    companion object {
        private const val HOUR_MILLIS = 60L * 60L * 1000L
        private const val EVENT_CATEGORY = "review"
        private const val EVENT_ACTION_SEND = "send"
        private const val EVENT_ACTION_NON_ANSWER = "non_answer"
    }
}
