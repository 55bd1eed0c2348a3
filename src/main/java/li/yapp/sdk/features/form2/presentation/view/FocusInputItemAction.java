/*
 * Wraps one form input item in a no-argument callback that asks that item to take input focus and
 * returns Unit.
 */
package li.yapp.sdk.features.form2.presentation.view;

import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem;

public final class FocusInputItemAction extends Lambda<Unit> implements Function0<Unit> {
    public final BaseInputComponentItem<? extends ViewDataBinding> item;

    public FocusInputItemAction(BaseInputComponentItem<? extends ViewDataBinding> baseInputComponentItem) {
        // An arity of 0 matches the Function0 contract, so callers invoke this with no arguments.
        super(0);
        this.item = baseInputComponentItem;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        this.item.requestFocus();
        return Unit.INSTANCE;
    }
}
