/*
 * Zero-argument Kotlin function that does nothing and returns Unit; it holds no state, so the
 * static INSTANCE can be reused by every caller.
 */
package app.function;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitFunctionA extends Lambda implements Function0 {
    public static final NoOpUnitFunctionA INSTANCE = new NoOpUnitFunctionA();

    public NoOpUnitFunctionA() {
        // Passing 0 to the Lambda base records an arity of zero, matching Function0.
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
