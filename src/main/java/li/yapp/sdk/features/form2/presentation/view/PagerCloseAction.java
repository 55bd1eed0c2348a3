/*
 * Wraps an input pager fragment in a no-argument callback that tells its view model to close and
 * returns Unit.
 */
package li.yapp.sdk.features.form2.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PagerCloseAction extends Lambda<Unit> implements Function0<Unit> {
    public final Form2InputPagerFragment fragment;

    public PagerCloseAction(Form2InputPagerFragment form2InputPagerFragment) {
        super(0);
        this.fragment = form2InputPagerFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // getViewModel is resolved at invoke time, so the callback uses the view model the
        // fragment holds at that moment.
        this.fragment.getViewModel().close();
        return Unit.INSTANCE;
    }
}
