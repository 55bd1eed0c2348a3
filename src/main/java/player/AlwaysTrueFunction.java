package player;

import il.l_2;
import il.n_2;

import kotlin.jvm.functions.Function1;

import x4.h0_2;

/**
 * Match-everything function: accepts any non-null player and returns true.
 */
public final class AlwaysTrueFunction extends n_2 implements Function1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object player) {
        l_2.f((h0_2) player, "it");
        return Boolean.TRUE;
    }
}
