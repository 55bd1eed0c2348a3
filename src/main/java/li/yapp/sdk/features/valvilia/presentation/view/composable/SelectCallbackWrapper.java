/*
 * Wraps a Function0 callback as a zero-arity Lambda; each invoke call runs the callback
 * synchronously and then returns Unit.INSTANCE to the caller.
 */
package li.yapp.sdk.features.valvilia.presentation.view.composable;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectCallbackWrapper extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public SelectCallbackWrapper(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
