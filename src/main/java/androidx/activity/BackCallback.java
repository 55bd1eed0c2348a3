/*
 * Base class for a back-press handler. It carries an enabled flag, a list of cancellables to
 * cancel when the handler is removed, and an optional hook that runs whenever the flag is set.
 * Subclasses supply handleOnBackPressed.
 */
package androidx.activity;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import il.Intrinsics;

public abstract class BackCallback {
    /**
     * Copy-on-write, so remove() iterates over a snapshot and a cancellable that removes itself
     * during cancel() does not disturb the loop.
     */
    public final CopyOnWriteArrayList<Cancellable> cancellables;
    public Function0<Unit> enabledChangedCallback;
    public boolean enabled;

    public BackCallback(boolean bl) {
        this.enabled = bl;
        this.cancellables = new CopyOnWriteArrayList<>();
    }

    public abstract void handleOnBackPressed();

    public final void addCancellable(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "cancellable");
        this.cancellables.add(cancellable);
    }

    public final Function0<Unit> getEnabledChangedCallback$activity_release() {
        return this.enabledChangedCallback;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Cancels every registered cancellable but leaves the list itself untouched.
     */
    public final void remove() {
        Iterator<Cancellable> iterator = this.cancellables.iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel();
        }
    }

    public final void removeCancellable(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "cancellable");
        this.cancellables.remove(cancellable);
    }

    /**
     * The hook runs after the flag is stored on every call, even when the value does not change.
     */
    public final void setEnabled(boolean bl) {
        this.enabled = bl;
        Function0<Unit> function0 = this.enabledChangedCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void setEnabledChangedCallback$activity_release(Function0<Unit> function0) {
        this.enabledChangedCallback = function0;
    }
}
