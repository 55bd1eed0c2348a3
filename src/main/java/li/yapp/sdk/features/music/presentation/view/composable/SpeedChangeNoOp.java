/*
 * Float callback that unboxes the speed it receives and does nothing with it, returning Unit
 * through one shared INSTANCE.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpeedChangeNoOp extends Lambda<Unit> implements Function1<Float, Unit> {
    public static final SpeedChangeNoOp INSTANCE = new SpeedChangeNoOp();

    public SpeedChangeNoOp() {
        super(1);
    }

    @Override
    public Unit invoke(Float f) {
        // A null Float throws on unboxing here before the empty primitive overload is reached.
        invoke(f.floatValue());
        return Unit.INSTANCE;
    }

    public final void invoke(float speed) {
    }
}
