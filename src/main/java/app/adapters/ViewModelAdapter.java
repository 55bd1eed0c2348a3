/*
 * Adapts one Kotlin one-argument function to RxJava's Function and Consumer. accept forwards the
 * argument and drops the result, while apply returns the result cast according to the selector.
 */
package app.adapters;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.telretor.YLBioRemoteDataSource;

public final class ViewModelAdapter implements Function, Consumer {

    public final Function1 function;
    /**
     * Read only by apply: 0 expects the function to return a Completable and any other value
     * expects a Maybe.
     */
    public final int selector;

    public ViewModelAdapter(int i, Function1 function1) {
        this.selector = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        YLAuthViewModel.Companion companion = YLAuthViewModel.Companion;
        function.invoke(obj);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.selector) {
            case 0:
                YLSplashActivity.Companion companion = YLSplashActivity.Companion;
                return (Completable) function.invoke(obj);
            default:
                YLBioRemoteDataSource.Companion companion2 = YLBioRemoteDataSource.Companion;
                // A result of the wrong type for the chosen branch makes the cast throw
                // ClassCastException.
                return (Maybe) function.invoke(obj);
        }
    }
}
