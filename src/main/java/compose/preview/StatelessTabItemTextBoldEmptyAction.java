/*
 * A callback that does nothing and returns Unit when invoked; its static INSTANCE lets callers
 * share one object rather than allocate a new one each time.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatelessTabItemTextBoldEmptyAction extends Lambda implements Function0 {
    public static final StatelessTabItemTextBoldEmptyAction INSTANCE = new StatelessTabItemTextBoldEmptyAction();

    public StatelessTabItemTextBoldEmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
