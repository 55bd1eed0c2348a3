/*
 * A one-argument Kotlin callback that receives the list of sale toggles, first asks the search
 * view model to close the soft keyboard, and then stores the list as the sale search parameter.
 */
package valvilia.listeners;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

public final class SaleToggleHandler extends Lambda implements Function1 {
    public final YLValviLiaSearchFragment fragment;

    public SaleToggleHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        List toggles = (List) o;
        YLValviLiaSearchFragment fragment = this.fragment;
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        fragment.getViewModel().setSaleParam(toggles);
        return Unit.INSTANCE;
    }
}
