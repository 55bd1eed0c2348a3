/*
 * No-op Function0 that returns Unit on every call; having no state, it exposes one shared INSTANCE
 * for reuse.
 */
package app.function;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitFunctionB extends Lambda implements Function0 {
    public static final NoOpUnitFunctionB INSTANCE = new NoOpUnitFunctionB();

    public NoOpUnitFunctionB() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
