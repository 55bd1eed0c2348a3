/*
 * Starts the review dialog check in a coroutine when run against the main activity. The coroutine
 * is launched in the activity's lifecycle scope, so it is cancelled when that activity's lifecycle
 * is destroyed.
 */
package li.yapp.sdk.core.presentation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.LifecycleOwnerKt;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.view.YLMainActivity;


public final class ReviewDialogRunnable implements BaseApplication.MainActivityRunnable {
    public final ReviewDialogManager reviewDialogManager;

    public ReviewDialogRunnable(ReviewDialogManager reviewDialogManager) {
        this.reviewDialogManager = reviewDialogManager;
    }

    @Override
    public final void run(YLMainActivity activity) {
        Intrinsics.checkNotNullParameter(reviewDialogManager,"this$0");
        Intrinsics.checkNotNullParameter(activity,"it");
        // With the default start, the ReviewTriggerCoroutine is scheduled at once on the scope's
        // context. The empty context adds nothing to that context.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ReviewDialogManager.ReviewTriggerCoroutine(reviewDialogManager, activity));
    }
}
