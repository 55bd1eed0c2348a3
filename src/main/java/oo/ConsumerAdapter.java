/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer: accept passes each item to the
 * wrapped function and drops its result. Every branch of the variant switch does the same thing,
 * including the default branch for any value other than 0, 1 or 2.
 */
package oo;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.features.telretor.YLBioViewModel;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

public final class ConsumerAdapter implements Consumer {
    /**
     * Any int is accepted here. Values outside 0 to 2 fall to the default branch, which behaves
     * like the others.
     */
    public final int variant;

    public final Function1 function;

    public ConsumerAdapter(int i, Function1 function) {
        this.variant = i;
        this.function = function;
    }

    public final void accept(Object obj) {
        int i = this.variant;
        Function1 function = this.function;
        switch (i) {
            case 0:
                YLBigBangRepository.Companion companion = YLBigBangRepository.Companion;
                // Throws before any call when the wrapped function is null. obj itself is not
                // checked, so null items reach the function.
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 1:
                YLBioViewModel.Companion bioCompanion = YLBioViewModel.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
            default:
                GPSCheckinFragment.Companion checkinCompanion = GPSCheckinFragment.Companion;
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(obj);
                return;
        }
    }
}
