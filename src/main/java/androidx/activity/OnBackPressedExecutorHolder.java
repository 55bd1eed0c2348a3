/*
 * Holds state for back-press dispatch: the callback to run, an enabled flag, a lock object and a
 * list of handlers. The callback, lock and list are fixed in the constructor.
 */
package androidx.activity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import il.Intrinsics;

public final class OnBackPressedExecutorHolder {
    public final Function0<Unit> callback;
    public boolean enabled;
    public final Object lock;
    public final ArrayList handlers;

    /**
     * Rejects a null executor, keeps the invoker as the callback, and creates a fresh lock and an
     * empty handler list.
     */
    public OnBackPressedExecutorHolder(ComponentActivity.e_2 executor, ComponentActivityInvoker function02) {
        Intrinsics.checkNotNullParameter(executor, "executor");
        this.callback = function02;
        this.lock = new Object();
        this.handlers = new ArrayList<>();
    }
}
