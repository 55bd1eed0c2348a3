/*
 * Shows a review prompt when the review use case reports a pending trigger. It picks either an
 * in-app dialog fragment or the Play Store in-app review flow, based on the configured dialog
 * type. On foreground entry, a runnable is handed to the application. ReviewTriggerCoroutine
 * refreshes the setting and trigger status, then asks showReviewDialogIfNeed to decide and to
 * record which dialog was shown.
 */
package li.yapp.sdk.core.presentation

import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment

class ReviewDialogManager(private val reviewUseCase: ReviewUseCase) {
    suspend fun showReviewDialogIfNeed(activity: YLMainActivity) {
        val reviewState = reviewUseCase.requestingReviewTrigger()
        if (reviewState == ReviewTrigger.Nothing) {
            return
        }

        val reviewSetting = reviewUseCase.reviewSetting()
        when (reviewSetting.dialogType) {
            ReviewDialogType.YappliDataHub -> {
                val fragmentManager = activity.supportFragmentManager
                // Any dialog left under the same tag is removed first, so only one copy is on
                // screen.
                fragmentManager.findFragmentByTag(tag)?.let {
                    fragmentManager.beginTransaction().remove(it).commit()
                }

                YappliReviewDialogFragment.newInstance(reviewState).show(fragmentManager, tag)
            }
            ReviewDialogType.PlayStore -> {
                val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
                val request = reviewManager.requestReviewFlow()
                // The Play review request is asynchronous, and the flow launches only if the
                // request succeeds. The shown record below is written without waiting for it.
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        reviewManager.launchReviewFlow(activity, task.result)
                    }
                }
            }
            // Unknown returns before the record, so nothing is marked as shown.
            ReviewDialogType.Unknown -> return //Ignore
        }

        reviewUseCase.shownReviewDialog(reviewSetting.dialogType)
    }

    fun onApplicationEnterForeground(application: BaseApplication) {
        application.runOnMainActivity(ReviewDialogRunnable(this))
    }

    /**
     * Runs in the main activity's lifecycle scope, started by ReviewDialogRunnable.
     */
    internal class ReviewTriggerCoroutine(
        private val manager: ReviewDialogManager,
        private val activity: YLMainActivity,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // Both updates run before the check, so showReviewDialogIfNeed reads the refreshed
            // trigger and setting.
            manager.reviewUseCase.checkAndUpdateSetting()
            manager.reviewUseCase.updateActiveTriggerStatus()
            manager.showReviewDialogIfNeed(activity)
        }
    }

    /**
     * The class name serves as the fragment tag, used both to find an old dialog and to show the
     * new one.
     */
    private val tag = ReviewDialogManager::class.java.name
}
