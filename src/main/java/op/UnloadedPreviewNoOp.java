/*
 * Provides a shared no-argument callback that does nothing and returns Unit.INSTANCE for callers
 * that need an empty action.
 */
package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnloadedPreviewNoOp extends kotlin.jvm.internal.Lambda implements Function0 {

    public static final UnloadedPreviewNoOp INSTANCE = new UnloadedPreviewNoOp();

    public UnloadedPreviewNoOp() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
