/*
 * Stateless zero-argument Lambda that returns Unit and does nothing else, with a single shared
 * INSTANCE available for reuse.
 */
package app.function;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitFunctionD extends Lambda implements Function0 {
    public static final NoOpUnitFunctionD INSTANCE = new NoOpUnitFunctionD();

    public NoOpUnitFunctionD() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
