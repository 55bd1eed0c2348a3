/*
 * Holds an input page fragment, a position and an input item, and when invoked asks the page to
 * smooth-scroll to that position.
 */
package li.yapp.sdk.features.form2.presentation.view;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;

public final class ScrollToInputItemAction extends Lambda<Unit> implements Function0<Unit> {
    public final Form2InputPageFragment fragment;
    public final int index;
    public final BaseInputComponentItem<? extends ViewDataBinding> item;

    public ScrollToInputItemAction(Form2InputPageFragment form2InputPageFragment, int position, BaseInputComponentItem<? extends ViewDataBinding> baseInputComponentItem) {
        super(0);
        this.fragment = form2InputPageFragment;
        this.index = position;
        this.item = baseInputComponentItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // A new FocusInputItemAction for the stored item is created on each call and handed to
        // smoothScrollTo, which decides when it runs. Nothing here checks that the item sits at
        // that index.
        this.fragment.smoothScrollTo(this.index, new FocusInputItemAction(this.item));
        return Unit.INSTANCE;
    }
}
