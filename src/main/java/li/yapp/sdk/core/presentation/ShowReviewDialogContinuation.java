/*
 * Holds the suspended state of ReviewDialogManager.showReviewDialogIfNeed between its suspension
 * points. The fields keep the step label, the last result and the locals the function needs when
 * it resumes. The DebugMetadata links each step to its source position for debugging.
 */
package li.yapp.sdk.core.presentation;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "li.yapp.sdk.core.presentation.ReviewDialogManager",
    f = "ReviewDialogManager.kt",
    l = {50, 52, 60},
    m = "showReviewDialogIfNeed"
)
public final class ShowReviewDialogContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReviewDialogManager manager;
    public ReviewDialogManager reviewDialogManager;
    public YLMainActivity activity;
    public ReviewTrigger trigger;
    public ShowReviewDialogContinuation(ReviewDialogManager manager, Continuation<? super ShowReviewDialogContinuation> completion) {
        super((Continuation)completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the continuation as resumed. This tells
        // showReviewDialogIfNeed to continue from the saved label rather than start again.
        this.label |= Integer.MIN_VALUE;
        // The function is re-entered with the activity saved in this continuation.
        return this.manager.showReviewDialogIfNeed(this.activity, this);
    }
}
