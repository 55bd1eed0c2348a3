/*
 * Zero-arity Lambda holding a callback; invoke runs it on the calling thread and returns
 * Unit.INSTANCE, so any exception from the callback propagates unchanged.
 */
package li.yapp.sdk.features.valvilia.presentation.view.composable;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TapCallbackWrapper extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public TapCallbackWrapper(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
