/*
 * A callback that does nothing and returns Unit; its static INSTANCE lets callers share one object
 * rather than allocate a new one each time.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SmallTextButtonEmptyAction extends Lambda implements Function0 {
    public static final SmallTextButtonEmptyAction INSTANCE = new SmallTextButtonEmptyAction();

    public SmallTextButtonEmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
