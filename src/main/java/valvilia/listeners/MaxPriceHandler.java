/*
 * A one-argument Kotlin callback that passes the entered maximum price string to the search view
 * model's price setter with the flag false, whereas the minimum price handler passes true.
 */
package valvilia.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

public final class MaxPriceHandler extends Lambda implements Function1 {
    public final YLValviLiaSearchFragment fragment;

    public MaxPriceHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String maxPrice = (String) o;
        fragment.getViewModel().setPriceParam(maxPrice, false);
        return Unit.INSTANCE;
    }
}
