package oo;

import il.l_2;
import il.n_2;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.features.telretor.YLBioUseCase;
import li.yapp.sdk.features.telretor.data.YLBioData;
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.model.gson.fragmented.YLBigBangJSON;

/**
 * Wraps one Kotlin lambda so it can serve as either of two callback interfaces; apply() picks its
 * result type from variant, accept() ignores variant.
 */
public final class DelegateAdapter implements vj.d_2, vj.c_2 {
    // Selects which wrapped mapping apply() performs.
    public final int variant;

    /**
     * Declared Object and cast per call, so a target that is not a Function1 fails only when
     * accept or apply runs.
     */
    public final Object target;

    public DelegateAdapter(int i, n_2 lambdaBase) {
        this.variant = i;
        this.target = lambdaBase;
    }

    public final void accept(Object obj) {
        Function1 function = (Function1) this.target;
        // The companion is read and never used; removing it changes no result.
        YLCustomDetailFragment.Companion companion = YLCustomDetailFragment.Companion_3;
        // The target is checked before invoking, so a null target fails here rather than inside
        // the lambda.
        l_2.f(function, "$tmp0");
        function.invoke(obj);
    }

    public final Object apply(Object obj) {
        // Variant 0 casts to YLBigBangJSON, 1 to YLBioData, and any other value falls to the shop
        // mapping.
        int i = this.variant;
        Object wrapped = this.target;
        switch (i) {
            case 0:
                Function1 bigBangMapper = (Function1) wrapped;
                YLBigBangRepository.Companion companion = YLBigBangRepository.Companion;
                l_2.f(bigBangMapper, "$tmp0");
                // A null input is rejected here, before the mapper runs.
                l_2.f(obj, "p0");
                // The cast fails if the mapper returns a different type for this variant.
                return (YLBigBangJSON) bigBangMapper.invoke(obj);
            case 1:
                Function1 bioMapper = (Function1) wrapped;
                YLBioUseCase.Companion bioCompanion = YLBioUseCase.Companion;
                l_2.f(bioMapper, "$tmp0");
                l_2.f(obj, "p0");
                return (YLBioData) bioMapper.invoke(obj);
            default:
                Function1 shopMapper = (Function1) wrapped;
                YLShopUseCase.Companion shopCompanion = YLShopUseCase.Companion;
                l_2.f(shopMapper, "$tmp0");
                l_2.f(obj, "p0");
                // Any variant other than 0 or 1 takes this branch, including negative values.
                return (YLShopDetailData) shopMapper.invoke(obj);
        }
    }
}
