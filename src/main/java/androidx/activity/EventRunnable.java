/*
 * Runs one of five actions on a stored target, selected by the kind given at construction. Kinds 1
 * to 4 have their own cases, and 0 or any other value falls to the default. The cases cover a
 * deferred hover-exit dispatch for a Compose view, an emoji loader step, a channel listener
 * dispatch, an observer hand-off in a database client, and the recompute loop of database-backed
 * live data. In that loop, a compare-and-set on a computing flag lets only one thread compute at a
 * time, while an invalid flag records that the data must be reloaded.
 */
package androidx.activity;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.room.InvalidationTracker;
import androidx.room.t_2;
import androidx.room.u_2;

import java.util.concurrent.atomic.AtomicBoolean;

import il.Intrinsics;

public final class EventRunnable implements Runnable {
    public final int kind$;
    public final Object target$;

    public EventRunnable(int n, Object object) {
        this.kind$ = n;
        this.target$ = object;
    }

    @Override
    public final void run() {
        Object target = this.target$;
        int kind = this.kind$;
        // i is the 1 that the hover check below compares against.
        int i = 1;
        switch (kind) {
            case 1: {
                AndroidComposeView view = (AndroidComposeView) target;
                Class<?> viewClass = AndroidComposeView.U0;
                Intrinsics.checkNotNullParameter(view, "this$0");
                // The pending flag is cleared before the stored event is checked and dispatched.
                view.P0 = false;
                MotionEvent event = view.J0;
                Intrinsics.checkNotNull(event);
                // The stored event must be ACTION_HOVER_EXIT, whose masked action is 10; any other
                // action throws IllegalStateException instead of being dispatched.
                if ((event.getActionMasked() != 10 ? 0 : i) == 0) {
                    throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.".toString());
                }
                view.J(event);
                return;
            }
            case 2: {
                ((androidx.emoji2.text.m_2.b_2) target).c();
                return;
            }
            case 3: {
                ((j5.DefaultChannel.ListenerAdapter) (j5.Channel.Listener) target).dispatch();
                return;
            }
            case 4: {
                androidx.room.n_2 client = (androidx.room.n_2) target;
                Intrinsics.checkNotNullParameter(client, "this$0");
                InvalidationTracker.c_2 observer = client.f;
                if (observer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
                client.b.c(observer);
                return;
            }
            default: {
                u_2 liveData = (u_2) target;
                int v = u_2.v;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                // The observer is added to the invalidation tracker only on the first run, since s
                // can flip from false to true just once.
                if (liveData.s.compareAndSet(false, true)) {
                    InvalidationTracker invalidationTracker = liveData.l.getInvalidationTracker();
                    invalidationTracker.getClass();
                    t_2 observer = liveData.p;
                    Intrinsics.checkNotNullParameter(observer, "observer");
                    invalidationTracker.a(new InvalidationTracker.e_2(invalidationTracker, observer));
                }
                AtomicBoolean invalid;
                int computed;
                // Trace: with invalid true and computing free, the inner loop computes once,
                // clears invalid, posts the value and frees computing. If invalid was set again
                // meanwhile, the outer loop repeats. If another thread held computing, computed
                // stays 0 and this run leaves the work to that thread.
                do {
                    AtomicBoolean computing = liveData.r;
                    boolean compareAndSet = computing.compareAndSet(false, true);
                    invalid = liveData.q;
                    if (compareAndSet) {
                        try {
                            Object value = null;
                            computed = 0;
                            // Repeats while invalid can be flipped from true to false, so an
                            // invalidation arriving mid-computation causes another call, and only
                            // the last value is posted.
                            while (invalid.compareAndSet(true, false)) {
                                try {
                                    value = liveData.o.call();
                                    computed = 1;
                                } catch (Exception exception) {
                                    // Failures from the callable are wrapped in RuntimeException,
                                    // and the finally below still frees the computing flag.
                                    throw new RuntimeException("Exception while computing database live data.", exception);
                                }
                            }
                            if (computed != 0) {
                                liveData.postValue(value);
                            }
                        } finally {
                            // Releasing the flag in finally keeps a failed computation from
                            // blocking every later run.
                            computing.set(false);
                        }
                    } else {
                        computed = 0;
                    }
                } while (computed != 0 && invalid.get());
                return;
            }
        }
    }
}
