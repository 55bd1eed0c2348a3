package app.layout.space;

import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import x0.u1_2;

/**
 * Size callback forwarding old and new sizes to the block for one blueprint.
 */
public final class SizeChangeNotifier extends n_2 implements Function1 {
    public final hl.n_2<ViewBlueprint, v2.i_2, v2.i_2, Unit> block;
    public final ViewBlueprint blueprint;
    public final u1_2<Boolean> placedState;
    public final u1_2<v2.i_2> sizeState;

    public SizeChangeNotifier(hl.n_2<? super ViewBlueprint, ? super v2.i_2, ? super v2.i_2, Unit> block,
            ViewBlueprint blueprint, u1_2<Boolean> placedState, u1_2<v2.i_2> sizeState) {
        super(1);
        this.block = (hl.n_2<ViewBlueprint, v2.i_2, v2.i_2, Unit>) block;
        this.blueprint = blueprint;
        this.placedState = placedState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object p0) {
        long size = ((v2.i_2) p0).a;
        boolean placed = placedState.getValue().booleanValue();
        u1_2<v2.i_2> sizeState = this.sizeState;
        // Report the old and new size only once placed and when the size really changed
        if (placed && !v2.i_2.a(size, sizeState.getValue().a)) {
            long current = sizeState.getValue().a;
            v2.i_2 w = new v2.i_2(current);
            v2.i_2 w2 = new v2.i_2(size);
            block.invoke(blueprint, w, w2);
        }
        // Stored on every call, even unreported ones, so the next comparison uses the latest size.
        sizeState.setValue(new v2.i_2(size));
        return Unit.INSTANCE;
    }
}
