/*
 * Drives ReviewUseCase with a settable clock and the app's own data store, so trigger state
 * persists through ReviewRepository between calls. An active trigger counts the days on which
 * updateActiveTriggerStatus runs, and a coupon trigger waits a set number of hours after
 * usedCoupon. shownReviewDialog resets whichever trigger was met. checkAndUpdateSetting takes the
 * server's setting when it differs from the stored one, and progress recorded by the use case does
 * not by itself count as a difference.
 */
package li.yapp.sdk.core.domain.usecase

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.AppStart
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.data.api.ReviewRemoteDataSource
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Date

/** When the app asks for a review: active days, used coupons and the server's setting. */
@RunWith(AndroidJUnit4::class)
class ReviewUseCaseTest : AppStart() {
    private val component = (app as GeneratedComponentManager<*>).generatedComponent() as AppComponent
    /**
     * Built on the component's data store and service, so a setting written here is what the use
     * case reads.
     */
    private val repository = ReviewRepository(component.reviewDataStoreDataSource.get(), ReviewRemoteDataSource(component.service()))
    private var now = Date(1_700_000_000_000)
    /**
     * Unconfined starts the use case's coroutine work on the calling thread; the DateTime object
     * reads the now var, which later() advances.
     */
    private val useCase = ReviewUseCase(repository, Dispatchers.Unconfined, object : DateTime { override fun now() = now }, component.yappliDataHubProxy.get())

    /**
     * Example: later(24) adds 24 × 3,600,000 = 86,400,000 ms, one full day.
     */
    private fun later(hours: Int) { now = Date(now.time + hours * 3_600_000L) }

    @Test
    fun activeDaysCountOncePerDayAndAskOnReachingTheSetting() = runBlocking {
        repository.updateSetting(ReviewSetting(ReviewDialogType.YappliDataHub, listOf(ReviewTrigger.Active(2, null, null, 0))))
        useCase.updateActiveTriggerStatus()
        later(1)
        // One hour later is still the same day, so the count stays at one and nothing is
        // requested.
        useCase.updateActiveTriggerStatus()
        assertEquals(ReviewTrigger.Nothing, useCase.requestingReviewTrigger())
        later(24)
        // Twenty-five hours after the start, a new day is counted, reaching the setting of two, so
        // the active trigger is requested.
        useCase.updateActiveTriggerStatus()
        assertEquals(2, (useCase.requestingReviewTrigger() as ReviewTrigger.Active).dayCounter)
        useCase.shownReviewDialog(ReviewDialogType.YappliDataHub)
        assertEquals(ReviewTrigger.Nothing, useCase.requestingReviewTrigger())
        // After the dialog, the stored trigger keeps its count of 2 and holds the current clock in
        // both date fields, and it is no longer requested.
        assertEquals(listOf(ReviewTrigger.Active(2, now, now, 0)), repository.triggers())
    }

    @Test
    fun aUsedCouponAsksOnlyOnceItsHoursHavePassed() = runBlocking {
        repository.updateSetting(ReviewSetting(ReviewDialogType.YappliDataHub, listOf(ReviewTrigger.Coupon(24, null))))
        later(48)
        // Hours that pass before usedCoupon do not count toward the 24.
        assertEquals(ReviewTrigger.Nothing, useCase.requestingReviewTrigger())
        useCase.usedCoupon()
        // Twenty-three hours after use is one short of 24, so still nothing; the next hour meets
        // it.
        later(23)
        assertEquals(ReviewTrigger.Nothing, useCase.requestingReviewTrigger())
        later(1)
        assertEquals(ReviewTrigger.Type.COUPON, useCase.requestingReviewTrigger().type)
        useCase.shownReviewDialog(ReviewDialogType.YappliDataHub)
        assertEquals(ReviewTrigger.Nothing, useCase.requestingReviewTrigger())
        // Showing the dialog puts the coupon trigger back to its unused form, with null in its
        // second field.
        assertEquals(listOf(ReviewTrigger.Coupon(24, null)), repository.triggers())
    }

    @Test
    fun theServersSettingIsTakenOverOnlyWhenItDiffers() = runBlocking {
        val served = listOf(ReviewTrigger.Active(1, null, null, 0), ReviewTrigger.Coupon(24, null))
        repository.updateSetting(ReviewSetting(ReviewDialogType.PlayStore, served))
        useCase.checkAndUpdateSetting()
        // The served setting has the same triggers but another dialog type, and that difference
        // alone makes it replace the stored one.
        assertEquals(ReviewSetting(ReviewDialogType.YappliDataHub, served), useCase.reviewSetting())
        useCase.updateActiveTriggerStatus()
        useCase.checkAndUpdateSetting()
        // The day counted by updateActiveTriggerStatus survives a second check, so this progress
        // does not count as a difference.
        assertEquals(1, (repository.triggers()[0] as ReviewTrigger.Active).dayCounter)
        repository.updateSetting(ReviewSetting(ReviewDialogType.YappliDataHub, listOf(ReviewTrigger.Active(3, now, now, 2))))
        useCase.checkAndUpdateSetting()
        // A stored trigger with another day target does differ, so the served triggers replace it
        // and its progress is dropped.
        assertEquals(served, repository.triggers())
    }
}
