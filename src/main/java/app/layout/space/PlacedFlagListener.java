package app.layout.space;

import b2.o_2;

import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x0.u1_2;

/**
 * Layout callback that only records placement; the coordinates are null-checked but otherwise
 * unused.
 */
public final class PlacedFlagListener extends n_2 implements Function1 {
    public final u1_2<Boolean> placedState;

    public PlacedFlagListener(u1_2<Boolean> placedState) {
        super(1);
        this.placedState = placedState;
    }

    @Override
    public final Object invoke(Object o) {
        il.l_2.f((o_2) o, "it");
        Boolean placed = Boolean.TRUE;
        // Flag only ever goes to true here; nothing in this class resets it.
        placedState.setValue(placed);
        return Unit.INSTANCE;
    }
}
