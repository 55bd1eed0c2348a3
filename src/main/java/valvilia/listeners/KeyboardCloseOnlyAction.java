/*
 * A no-argument Kotlin callback for the search screen that does nothing on invoke except ask the
 * search view model to close the soft keyboard, then returns Unit; its arity, 0, goes to the base.
 */
package valvilia.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

public final class KeyboardCloseOnlyAction extends Lambda implements Function0 {
    public final YLValviLiaSearchFragment fragment;

    public KeyboardCloseOnlyAction(YLValviLiaSearchFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        return Unit.INSTANCE;
    }
}
