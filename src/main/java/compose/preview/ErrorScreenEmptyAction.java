/*
 * A do-nothing callback that returns Unit when invoked; the static INSTANCE lets callers share one
 * object instead of allocating a new one.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorScreenEmptyAction extends Lambda implements Function0 {
    public static final ErrorScreenEmptyAction INSTANCE = new ErrorScreenEmptyAction();

    public ErrorScreenEmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
