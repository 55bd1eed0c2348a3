/*
 * Keeps an address field's floating label and placeholder in step with focus. Because it listens
 * to global focus changes, it recomputes both from the prefecture selection and the container's
 * own focus whenever focus moves anywhere in the view tree.
 */
package app.form2.input;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;

public final class AddressFocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final InputAddressComponentItem $addressItem;
    public final FloatingLabelLayout $container;
    public final TextView $placeholder;

    public AddressFocusChangeListener(InputAddressComponentItem inputAddressComponentItem, FloatingLabelLayout floatingLabelLayout, TextView textView) {
        this.$addressItem = inputAddressComponentItem;
        this.$container = floatingLabelLayout;
        this.$placeholder = textView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalFocusChangeListener
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        InputAddressComponentItem addressItem = this.$addressItem;

        FloatingLabelLayout container = this.$container;
        TextView placeholder = this.$placeholder;

        // True once the prefecture field has at least one selected ID. The visibility call below
        // uses 0 (VISIBLE) and 8 (GONE), so a hidden placeholder takes up no space.
        boolean selections = (!addressItem.getComponentInfo().getPrefectureFieldInfo().getSelectionIds().isEmpty());

        // The lock is recomputed on each focus change, so clearing the prefecture selection
        // releases it at the next change.
        container.setLockCollapsed(selections);
        // The placeholder is shown only while focused and no prefecture is selected
        placeholder.setVisibility((!container.hasFocus() || selections ? false : true) ? 0 : 8);
        // The selected state mirrors container focus and is refreshed even when focus moves
        // between unrelated views.
        container.setSelected(container.hasFocus());

    }
}
