/*
 * A callback that does nothing and simply returns Unit when invoked; its static INSTANCE lets
 * callers share one object rather than allocate a new one each time.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StatelessTabItemTextNotShowEmptyAction extends Lambda implements Function0 {
    public static final StatelessTabItemTextNotShowEmptyAction INSTANCE = new StatelessTabItemTextNotShowEmptyAction();

    public StatelessTabItemTextNotShowEmptyAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
