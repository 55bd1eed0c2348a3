/*
 * onPlaced callback that sets the shared placed flag to true on each call; SizeChangeNotifier
 * reads that flag to decide whether to report.
 */
package app.layout.space;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlacedFlagListener extends Lambda implements Function1 {
    public final MutableState<Boolean> placedState;

    public PlacedFlagListener(MutableState<Boolean> placedState) {
        super(1);
        this.placedState = placedState;
    }

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((LayoutCoordinates) o, "it");
        Boolean placed = Boolean.TRUE;
        // Only true is written here; no code in these files sets the flag back to false.
        placedState.setValue(placed);
        return Unit.INSTANCE;
    }
}
