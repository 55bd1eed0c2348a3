/*
 * Provides a shared predicate over t1_2 values. It answers true only when the descriptor from
 * T0().s() is an x0_2 whose b_5() result is a w0_2.
 */
package typefilter;

import il.l_2;
import il.n_2;

import kotlin.jvm.functions.Function1;

import on.e0;
import on.t1_2;

import yl.h_2;
import yl.w0_2;
import yl.x0_2;

public final class TypeAliasFilter extends n_2 implements Function1 {
    public static final TypeAliasFilter INSTANCE = new TypeAliasFilter();

    public TypeAliasFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        e0 type = (t1_2) o;
        l_2.f(type, "it");
        h_2 descriptor = type.T0().s();
        // A null descriptor, or any descriptor that is not an x0_2, gives false.
        return Boolean.valueOf(descriptor != null ? (descriptor instanceof x0_2) ? ((x0_2) descriptor).b_5() instanceof w0_2 : false : false);
    }
}
