/*
 * Wraps an onClick callback as a no-argument function that calls it once per invoke and returns
 * Unit, ignoring the callback's own result.
 */
package compose.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvokeAction extends Lambda implements Function0 {
    public final Function0<Unit> onClick;

    public InvokeAction(Function0<Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        return Unit.INSTANCE;
    }
}
