/*
 * Adapts a no-argument Kotlin callback to a Lambda object: invoke runs the wrapped callback once
 * and always returns Unit.INSTANCE, ignoring the callback's own result.
 */
package li.yapp.sdk.features.valvilia.presentation.view.composable;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallbackWrapper extends Lambda implements Function0 {
    public final Function0<Unit> callback;

    public ClickCallbackWrapper(Function0<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        callback.invoke();
        return Unit.INSTANCE;
    }
}
