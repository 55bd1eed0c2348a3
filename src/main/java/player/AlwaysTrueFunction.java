/*
 * Provides a shared one-argument function that answers true for any Player.
 */
package player;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import androidx.media3.common.Player;

public final class AlwaysTrueFunction extends Lambda implements Function1 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    public AlwaysTrueFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object player) {
        // A non-Player argument throws ClassCastException, and null fails the null check, so
        // neither case returns true.
        Intrinsics.checkNotNullParameter((Player) player, "it");
        return Boolean.TRUE;
    }
}
