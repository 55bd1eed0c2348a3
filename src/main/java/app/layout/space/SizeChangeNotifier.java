/*
 * onSizeChanged callback that compares the new packed size with the remembered one. Once the
 * placed flag is set, it passes the blueprint, the old size and the new size to the block. The
 * size state is updated on every call.
 */
package app.layout.space;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class SizeChangeNotifier extends Lambda implements Function1 {
    public final Function3<ViewBlueprint, IntSize, IntSize, Unit> block;
    public final ViewBlueprint blueprint;
    public final MutableState<Boolean> placedState;
    public final MutableState<IntSize> sizeState;

    public SizeChangeNotifier(Function3<? super ViewBlueprint, ? super IntSize, ? super IntSize, Unit> block,
            ViewBlueprint blueprint, MutableState<Boolean> placedState, MutableState<IntSize> sizeState) {
        super(1);
        this.block = (Function3<ViewBlueprint, IntSize, IntSize, Unit>) block;
        this.blueprint = blueprint;
        this.placedState = placedState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object p0) {
        long size = ((IntSize) p0).getPackedValue();
        boolean placed = placedState.getValue().booleanValue();
        MutableState<IntSize> sizeState = this.sizeState;
        // Report the old and new size only once placed and when the size really changed
        if (placed && size != sizeState.getValue().getPackedValue()) {
            // The old size is read before the write below; swapping the order would report the new
            // size as the old one.
            IntSize w = sizeState.getValue();
            IntSize w2 = (IntSize) p0;
            block.invoke(blueprint, w, w2);
        }
        // This runs even before placement. Sizes of 0x0 and then 100x200 while unplaced, followed
        // by 100x250 after placing, report 100x200 to 100x250.
        sizeState.setValue((IntSize) p0);
        return Unit.INSTANCE;
    }
}
