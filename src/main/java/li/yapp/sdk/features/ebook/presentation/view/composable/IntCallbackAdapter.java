/*
 * Adapts an untyped one-argument Kotlin call to the typed Int callback, unboxing the Number it
 * receives and returning Unit.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAdapter extends Lambda implements Function1 {
    public final Function1<Integer, Unit> $callback;

    @SuppressWarnings("unchecked")
    public IntCallbackAdapter(Function1<? super Integer, Unit> function1) {
        super(1);
        this.$callback = (Function1<Integer, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException; other Number types are narrowed by
        // intValue, so 2.9 arrives as 2.
        int value = ((Number) obj).intValue();
        this.$callback.invoke(value);
        return Unit.INSTANCE;
    }
}
