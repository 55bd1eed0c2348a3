package li.yapp.sdk.core.presentation;

import il.Intrinsics;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

import ve.z0_2;

/**
 * A runnable that, given the main activity, starts the review-trigger coroutine bound to that
 * activity's scope.
 */
public final class ReviewDialogRunnable implements BaseApplication.MainActivityRunnable {
    public final ReviewDialogManager reviewDialogManager;

    public ReviewDialogRunnable(ReviewDialogManager reviewDialogManager) {
        this.reviewDialogManager = reviewDialogManager;
    }

    @Override
    public final void run(YLMainActivity activity) {
        Intrinsics.f(reviewDialogManager,"this$0");
        Intrinsics.f(activity,"it");
        // The coroutine is tied to the activity passed in, so its lifetime follows that activity
        // rather than the application.
        z0_2.G(activity).b(new ReviewDialogManager.ReviewTriggerCoroutine(reviewDialogManager, activity, null));
    }
}
