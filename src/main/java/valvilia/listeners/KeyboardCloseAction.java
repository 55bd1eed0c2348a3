/*
 * A no-argument Kotlin callback for the search screen whose invoke only asks the search view model
 * to close the soft keyboard and then returns Unit; the 0 given to the base is its arity.
 */
package valvilia.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

public final class KeyboardCloseAction extends Lambda implements Function0 {
    public final YLValviLiaSearchFragment fragment;

    public KeyboardCloseAction(YLValviLiaSearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        return Unit.INSTANCE;
    }
}
