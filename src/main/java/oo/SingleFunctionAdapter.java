package oo;

import il.l_2;

import kotlin.jvm.functions.Function1;

/**
 * Wraps one lambda for both callback roles without a variant.
 */
public final class SingleFunctionAdapter implements vj.c_2, vj.d_2 {

    public final Function1 function;

    public SingleFunctionAdapter(Function1 function) {
        this.function = function;
    }

    public final void accept(Object obj) {
        Function1 function = this.function;
        l_2.f(function, "$tmp0");
        function.invoke(obj);
    }

    public final Object apply(Object obj) {
        Function1 function = this.function;
        l_2.f(function, "$tmp0");
        // Only apply rejects null input; accept passes null through.
        l_2.f(obj, "p0");
        // The result is returned uncast.
        return function.invoke(obj);
    }
}
