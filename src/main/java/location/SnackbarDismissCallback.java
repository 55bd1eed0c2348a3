package location;

import com.google.android.material.snackbar.Snackbar;

import uk.l_2;

/**
 * Resumes the waiting coroutine once when the snackbar goes away: true for event 1, false for
 * every other reason.
 */
public final class SnackbarDismissCallback extends Snackbar.Callback {
    public final yk.a_2<Boolean> continuation;

    public SnackbarDismissCallback(yk.b_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onDismissed(Snackbar transientBottomBar, int i) {
        yk.a_2<Boolean> continuation = this.continuation;
        // Event 1 is Snackbar DISMISS_EVENT_ACTION, meaning the action button was pressed.
        if (i == 1) {
            l_2.a_2 companion = l_2.e;
            continuation.resumeWith(Boolean.TRUE);
            return;
        }
        l_2.a_2 companion = l_2.e;
        continuation.resumeWith(Boolean.FALSE);
    }
}
