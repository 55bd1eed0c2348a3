/*
 * Wraps an h0_2 and a position as a no-argument function. When invoked, it passes the position to
 * z, then passes true to p, and returns Unit.
 */
package player;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x4.h0_2;

public final class SeekAndPlayAction extends Lambda implements Function0 {
    public final h0_2 player;
    public final long position;

    public SeekAndPlayAction(h0_2 player, long position) {
        super(0);
        this.player = player;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        h0_2 player = this.player;
        player.z(this.position);
        player.p(true);
        return Unit.INSTANCE;
    }
}
