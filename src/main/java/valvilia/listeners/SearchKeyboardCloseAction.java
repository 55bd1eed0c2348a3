/*
 * A no-argument callback that, when invoked, asks the search fragment's view model to handle a
 * request to close the software keyboard, then returns Unit.
 */
package valvilia.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

public final class SearchKeyboardCloseAction extends Lambda implements Function0 {
    public final YLValviLiaSearchFragment fragment;

    public SearchKeyboardCloseAction(YLValviLiaSearchFragment fragment) {
        // super(0) declares the lambda's arity, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        return Unit.INSTANCE;
    }
}
