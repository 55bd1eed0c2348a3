package app.layout.space;

import b2.o_2;
import b2.p_2;

import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import x0.u1_2;

/**
 * Layout callback storing the bounds computed from the reported coordinates into shared state.
 */
public final class ContainerSizeListener extends n_2 implements Function1 {
    public final u1_2<n1.d_2> boundsState;

    public ContainerSizeListener(u1_2<n1.d_2> boundsState) {
        super(1);
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke(Object o) {
        o_2 it2 = (o_2) o;
        // Fails fast on a null argument before bounds are read.
        il.l_2.f(it2, "it");
        // Update bounds state
        n1.d_2 bounds = p_2.d(it2);
        boundsState.setValue(bounds);
        return Unit.INSTANCE;
    }
}
