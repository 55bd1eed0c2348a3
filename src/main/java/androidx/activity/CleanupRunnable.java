/*
 * Runs one of several fixed actions on a stored target, chosen by the integer kind given at
 * construction. This lets one Runnable class stand in for many small callbacks. Each case casts
 * the target to the type its kind expects, so a mismatched pair fails with ClassCastException when
 * run. Any throwable, checked ones included, leaves run() unwrapped through rethrow$.
 */
package androidx.activity;

import app.ui.handlers.Refreshable;

import android.widget.ImageView;

import androidx.room.InvalidationTracker;

import com.appsflyer.internal.AFc1tSDK;

import java.io.Closeable;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;

import o5.Controller;

import wi.PlayerListener;

import il.Intrinsics;

public final class CleanupRunnable implements Runnable {
    /**
     * Selects the case in run(); values above 7 fall to the default case.
     */
    public final int kind$;
    public final Object target$;

    public CleanupRunnable(int n, Object object) {
        this.kind$ = n;
        this.target$ = object;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind$) {
                case 0: {
                    ComponentActivity.f_2 executor = (ComponentActivity.f_2) this.target$;
                    // The pending runnable runs before the field is cleared, so if it throws, the
                    // field still holds it.
                    Runnable pending = executor.e;
                    if (pending != null) {
                        pending.run();
                        executor.e = null;
                    }
                    return;
                }
                case 1: {
                    ((ExecutorService) this.target$).shutdown();
                    return;
                }
                case 2: {
                    ((Controller) this.target$).released = true;
                    return;
                }
                case 3: {
                    ((Refreshable) this.target$).refresh();
                    return;
                }
                case 4: {
                    InvalidationTracker tracker = (InvalidationTracker) this.target$;
                    // All updates happen under the tracker's n lock, with the lock on i taken
                    // second. Code that takes both locks must use the same order to avoid
                    // deadlock.
                    synchronized (tracker.n) {
                        tracker.g = false;
                        InvalidationTracker.b_2 tableTracker = tracker.i;
                        synchronized (tableTracker) {
                            Arrays.fill(tableTracker.b, false);
                            tableTracker.d = true;
                            Unit unit = Unit.INSTANCE;
                        }
                        Closeable statement = tracker.h;
                        if (statement != null) {
                            // close() may throw IOException; it escapes run() as is through
                            // rethrow$.
                            statement.close();
                        }
                    }
                    return;
                }
                case 5: {
                    Intrinsics.checkNotNullParameter((androidx.room.p_2) this.target$, "this$0");
                    throw null;
                }
                case 6: {
                    AFc1tSDK.c((AFc1tSDK) this.target$);
                    return;
                }
                case 7: {
                    vi.PlayerBridge bridge = (vi.PlayerBridge) this.target$;
                    Intrinsics.checkNotNullParameter(bridge, "this$0");
                    vi.PlayerBridge.Owner owner = bridge.owner;
                    // Each listener receives onReady with the same owner instance, in list order.
                    for (PlayerListener listener : owner.getListeners()) {
                        listener.onReady(owner.getInstance());
                    }
                    return;
                }
                default: {
                    YLHomeFlipAnimationFragment fragment = (YLHomeFlipAnimationFragment) this.target$;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    ImageView view = fragment.infoImageView;
                    // An unset view throws the uninitialized-property error instead of fading.
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("infoImageView");
                        throw null;
                    }
                    YLHomeFlipAnimationFragment._access$fadeOut(fragment, view);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows checked exceptions (such as from Closeable.close) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable is thrown unchanged,
        // neither wrapped nor converted.
        throw (T) thrown;
    }
}
