/*
 * Connects the Play review API's asynchronous ReviewInfo request to the review flow. The listener
 * holds the ReviewManager, the activity and the ReviewDialogManager captured at creation. When the
 * task finishes, onComplete uses the manager and the activity together.
 */
package li.yapp.sdk.core.presentation;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.YLMainActivity;

/**
 * Handles completion of the task that requests review information, then starts the review flow.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager manager;
    /**
     * This is stored as a plain Activity, although the constructor accepts only a YLMainActivity.
     */
    public final Activity activity;
    public final ReviewDialogManager reviewDialogManager;

    public ReviewFlowListener(
            ReviewManager manager,
            YLMainActivity activity,
            ReviewDialogManager reviewDialogManager) {
        this.manager = manager;
        this.activity = activity;
        this.reviewDialogManager = reviewDialogManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // These checks throw if any captured value or the task is null, before the task is
        // inspected.
        Intrinsics.checkNotNullParameter(manager,"$manager");
        Intrinsics.checkNotNullParameter(activity,"$activity");
        Intrinsics.checkNotNullParameter(reviewDialogManager,"this$0");
        Intrinsics.checkNotNullParameter(task,"task");
        // The review flow runs only when the request succeeded. Any other outcome skips the flow
        // entirely.
        if (task.isSuccessful()) {
            // getResult is read only inside the success branch, where it holds the ReviewInfo. The
            // not-null check then guards the launch call.
            ReviewInfo reviewInfo = task.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo,"getResult(...)");
            manager.launchReviewFlow(activity, reviewInfo);
        }
    }
}
