/*
 * Function0 that ignores every call and returns Unit; the stateless static INSTANCE can serve any
 * number of callers.
 */
package app.function;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitFunctionC extends Lambda implements Function0 {
    public static final NoOpUnitFunctionC INSTANCE = new NoOpUnitFunctionC();

    public NoOpUnitFunctionC() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
