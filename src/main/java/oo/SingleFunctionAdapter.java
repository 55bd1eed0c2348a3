/*
 * Lets one Kotlin one-argument function serve RxJava as both a Consumer and a Function. accept
 * calls it, discards the result and allows null items. apply rejects a null input and returns the
 * function's result uncast.
 */
package oo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class SingleFunctionAdapter implements Consumer, Function {

    public final Function1 function;

    public SingleFunctionAdapter(Function1 function) {
        this.function = function;
    }

    public final void accept(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    public final Object apply(Object obj) {
        Function1 function = this.function;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return function.invoke(obj);
    }
}
