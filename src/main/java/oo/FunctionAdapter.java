/*
 * Adapts a Kotlin one-argument function to an RxJava Function that yields an Rx source. With
 * variant 0 the result is cast to Completable; with any other value it is cast to Single. A null
 * function or a null input throws before the call.
 */
package oo;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.data.YLBigBangRepository;


public final class FunctionAdapter implements Function {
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
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (Completable) function.invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                // Any variant except 0 lands here, so a function that returns a Completable under,
                // for example, variant 5 fails with ClassCastException.
                return (Single) function.invoke(obj);
        }
    }
}
