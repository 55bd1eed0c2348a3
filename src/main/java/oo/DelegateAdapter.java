/*
 * Wraps a Kotlin lambda so RxJava can use it either as a mapping Function or as a Consumer. apply
 * rejects a null input, calls the lambda and casts the result by variant: 0 casts to
 * YLBigBangJSON, 1 to YLBioData, and any other value to YLShopDetailData. accept ignores variant
 * and only forwards the item.
 */
package oo;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.features.telretor.YLBioUseCase;
import li.yapp.sdk.features.telretor.data.YLBioData;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

public final class DelegateAdapter implements Function, Consumer {
    // Selects which wrapped mapping apply() performs.
    public final int variant;

    /**
     * Held as the Lambda given to the constructor and cast to Function1 only on use. A lambda that
     * is not a one-argument function therefore fails with ClassCastException on the first call,
     * not at construction.
     */
    public final Object target;

    public DelegateAdapter(int i, Lambda lambdaBase) {
        this.variant = i;
        this.target = lambdaBase;
    }

    /**
     * Unlike apply, this passes a null item through unchecked and discards the function's result.
     */
    public final void accept(Object obj) {
        Function1 function = (Function1) this.target;
        YLCustomDetailFragment.Companion companion = YLCustomDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }

    public final Object apply(Object obj) {
        int i = this.variant;
        Object wrapped = this.target;
        switch (i) {
            case 0:
                Function1 bigBangMapper = (Function1) wrapped;
                YLBigBangRepository.Companion companion = YLBigBangRepository.Companion;
                Intrinsics.checkNotNullParameter(bigBangMapper, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                // A result of any other type throws ClassCastException here. A null result passes
                // the cast and is returned as null.
                return (YLBigBangJSON) bigBangMapper.invoke(obj);
            case 1:
                Function1 bioMapper = (Function1) wrapped;
                YLBioUseCase.Companion bioCompanion = YLBioUseCase.Companion;
                Intrinsics.checkNotNullParameter(bioMapper, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (YLBioData) bioMapper.invoke(obj);
            default:
                Function1 shopMapper = (Function1) wrapped;
                YLShopUseCase.Companion shopCompanion = YLShopUseCase.Companion;
                Intrinsics.checkNotNullParameter(shopMapper, "$tmp0");
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (YLShopDetailData) shopMapper.invoke(obj);
        }
    }
}
