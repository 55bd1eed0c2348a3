/*
 * A one-argument Kotlin callback that passes the entered minimum price string to the search view
 * model's price setter with the flag true, whereas the maximum price handler passes false.
 */
package valvilia.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

public final class MinPriceHandler extends Lambda implements Function1 {
    public final YLValviLiaSearchFragment fragment;

    public MinPriceHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String minPrice = (String) o;
        fragment.getViewModel().setPriceParam(minPrice, true);
        return Unit.INSTANCE;
    }
}
