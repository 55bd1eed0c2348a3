/*
 * Derives an n1.d_2 value from the given b2.o_2 with p_2.f and passes it, together with
 * boundsState, to MainSpaceKt._access$MainSpaceContents$lambda$8. MainSpaceRenderer remembers an
 * instance and hands it to b_2.a.
 */
package app.layout.space;

import b2.o_2;
import b2.p_2;

import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;

import x0.u1_2;

public final class ViewportBoundsListener extends n_2 implements Function1 {
    public final u1_2<n1.d_2> boundsState;

    public ViewportBoundsListener(u1_2<n1.d_2> boundsState) {
        super(1);
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke(Object o) {
        o_2 it = (o_2) o;
        il.l_2.f(it, "it");
        n1.d_2 size = p_2.f(it);
        MainSpaceKt._access$MainSpaceContents$lambda$8(boundsState, size);
        return Unit.INSTANCE;
    }
}
