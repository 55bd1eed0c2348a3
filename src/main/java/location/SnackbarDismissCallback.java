/*
 * Resumes a suspended coroutine with true or false, depending on whether a Snackbar was closed
 * through its action.
 */
package location;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Result;
import kotlin.coroutines.Continuation;

public final class SnackbarDismissCallback extends Snackbar.Callback {
    public final Continuation<Boolean> continuation;

    public SnackbarDismissCallback(Continuation<Boolean> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onDismissed(Snackbar transientBottomBar, int i) {
        Continuation<Boolean> continuation = this.continuation;
        // Event 1 is Snackbar.Callback.DISMISS_EVENT_ACTION. Every other dismiss reason, such as a
        // swipe or a timeout, resumes with false.
        if (i == 1) {
            Result.Companion companion = Result.Companion;
            continuation.resumeWith(Boolean.TRUE);
            return;
        }
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(Boolean.FALSE);
    }
}
