/*
 * Provides a shared no-argument callback that does nothing and simply returns Unit.INSTANCE, for
 * callers that need an empty action.
 */
package op;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnloadedLoadingPreviewNoOp extends kotlin.jvm.internal.Lambda implements Function0 {

    public static final UnloadedLoadingPreviewNoOp INSTANCE = new UnloadedLoadingPreviewNoOp();

    public UnloadedLoadingPreviewNoOp() {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
