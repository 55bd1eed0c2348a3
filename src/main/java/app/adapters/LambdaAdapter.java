/*
 * Wraps one Kotlin one-argument function as an RxJava Consumer, Function and Predicate. Each call
 * forwards its argument to the function and fits the return value to what that interface expects.
 */
package app.adapters;

import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource;

public final class LambdaAdapter implements Consumer, Function, Predicate {

    /**
     * Only accept reads it, and every branch there ends in the same forwarding call.
     */
    public final int selector;
    public final Function1 function;

    public LambdaAdapter(int i, Function1 function1) {
        this.selector = i;
        this.function = function1;
    }


    @Override
    public final void accept(Object obj) {
        switch (this.selector){
            case 0:
                BaseApplication.Companion companion = BaseApplication.Companion;
                break;
            default:
                break;
        }
        function.invoke(obj);

    }

    @Override
    public final Object apply(Object obj) {
        YLShopRemoteDataSource.Companion companion = YLShopRemoteDataSource.Companion;
        // The function must return a Maybe here, or the cast throws ClassCastException.
        return (Maybe) function.invoke(obj);
    }

    @Override
    public final boolean test(Object obj) {
        // Unboxes the function's result. A null or non-Boolean result throws instead of being read
        // as false.
        return ((Boolean) function.invoke(obj)).booleanValue();
    }
}
