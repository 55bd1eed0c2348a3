/*
 * Stateless no-argument callback that does nothing when called and returns Unit, so it can fill a
 * required handler slot.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyUnitCallback extends Lambda<Unit> implements Function0<Unit> {
    /**
     * One shared instance serves every caller because the lambda captures nothing.
     */
    public static final EmptyUnitCallback INSTANCE = new EmptyUnitCallback();

    public EmptyUnitCallback() {
        super(0);
    }

    @Override
    public Unit invoke() {
        perform();
        return Unit.INSTANCE;
    }

    public final void perform() {
    }
}
