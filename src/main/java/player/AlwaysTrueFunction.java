package player;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import x4.h0_2;

/**
 * Match-everything function: accepts any non-null player and returns true.
 */
public final class AlwaysTrueFunction extends Lambda implements Function1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object player) {
        Intrinsics.checkNotNullParameter((h0_2) player, "it");
        return Boolean.TRUE;
    }
}
