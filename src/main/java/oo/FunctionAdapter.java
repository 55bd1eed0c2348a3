package oo;

import il.l_2;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.data.YLBigBangRepository;

import rj.o_2;

/**
 * Wraps a lambda as a mapping whose result is cast by variant: 0 to rj.d_2, anything else to o_2.
 */
public final class FunctionAdapter implements vj.d_2 {
    public final int variant;

    public final Function1 function;

    public FunctionAdapter(int i, Function1 function) {
        this.variant = i;
        this.function = function;
    }

    public final Object apply(Object obj) {
        int i = this.variant;
        Function1 function = this.function;
        switch (i) {
            case 0:
                YLBigBangRepository.Companion companion = YLBigBangRepository.Companion;
                l_2.f(function, "$tmp0");
                // Null input is refused before the lambda runs.
                l_2.f(obj, "p0");
                return (rj.d_2) function.invoke(obj);
            default:
                l_2.f(function, "$tmp0");
                l_2.f(obj, "p0");
                // Every variant other than 0 lands here.
                return (o_2) function.invoke(obj);
        }
    }
}
