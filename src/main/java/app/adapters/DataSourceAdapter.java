/*
 * Adapts one Kotlin one-argument function to RxJava's Function and Consumer interfaces. Both apply
 * and accept pass their argument unchanged to the wrapped function, and an int selector decides
 * how apply casts the result.
 */
package app.adapters;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.core.data.YLBigBangRepository;
import li.yapp.sdk.features.telretor.YLBioViewModel;
import li.yapp.sdk.features.shop.domain.entity.YLShopData;
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class DataSourceAdapter implements Consumer, Function {

    public final Function1 function;
    /**
     * In apply, 1 casts the result to Single and any other value casts it to YLShopData; accept
     * forwards the argument the same way for every value.
     */
    public final int selector;

    public DataSourceAdapter(int i, Function1 function1) {
        this.selector = i;
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 1:
                YLBigBangRepository.Companion companion = YLBigBangRepository.Companion;
                return (Single) function.invoke(obj);
            default:
                YLShopUseCase.Companion companion2 = YLShopUseCase.Companion;
                // Every selector except 1 lands here, so a function that returns something other
                // than YLShopData makes this cast throw ClassCastException.
                return (YLShopData) function.invoke(obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.selector) {
            case 0:
                YLSplashActivity.Companion companion = YLSplashActivity.Companion;
                break;
            default:
                YLBioViewModel.Companion companion2 = YLBioViewModel.Companion;
                break;
        }

        // The function's result is dropped, because Consumer.accept returns nothing.
        function.invoke(obj);

    }
}
