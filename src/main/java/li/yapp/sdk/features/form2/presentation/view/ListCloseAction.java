/*
 * Wraps a list fragment in a no-argument callback that asks its view model to close and returns
 * Unit.
 */
package li.yapp.sdk.features.form2.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final Form2ListFragment fragment;

    public ListCloseAction(Form2ListFragment form2ListFragment) {
        super(0);
        this.fragment = form2ListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The view model is looked up on each call, not captured when the callback is built.
        this.fragment.getViewModel().close();
        return Unit.INSTANCE;
    }
}
