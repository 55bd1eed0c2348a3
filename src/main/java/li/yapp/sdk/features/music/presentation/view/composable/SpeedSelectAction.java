/*
 * Handles a picked speed by storing it in shared speed state, passing it to the caller's
 * onSpeedChange callback and then closing the menu by setting menu-expanded to false. The two
 * states come from the composable that remembers this handler.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpeedSelectAction extends Lambda<Unit> implements Function1<Float, Unit> {
    public final Function1<Float, Unit> $onSpeedChange;
    public final MutableState<Boolean> $menuExpandedState$delegate;
    public final MutableState<Float> $speedState$delegate;

    public SpeedSelectAction(Function1<? super Float, Unit> onSpeedChange, MutableState<Float> speedState, MutableState<Boolean> menuExpandedState) {
        super(1);
        this.$onSpeedChange = (Function1<Float, Unit>) onSpeedChange;
        this.$speedState$delegate = speedState;
        this.$menuExpandedState$delegate = menuExpandedState;
    }

    @Override
    public Unit invoke(Float f) {
        invoke(f.floatValue());
        return Unit.INSTANCE;
    }

    /**
     * For example, picking 1.5 sets speed state to 1.5, calls onSpeedChange with 1.5 and then sets
     * menu-expanded to false. A callback reading the speed state already sees 1.5, and if the
     * callback throws, the menu stays open because the last write never runs.
     */
    public final void invoke(float speed) {
        this.$speedState$delegate.setValue(speed);
        this.$onSpeedChange.invoke(Float.valueOf(speed));
        this.$menuExpandedState$delegate.setValue(Boolean.FALSE);
    }
}
