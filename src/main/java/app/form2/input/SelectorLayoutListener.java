/*
 * On every global layout pass, keeps the selected-items view's minimum height equal to the given
 * EditText's current height.
 */
package app.form2.input;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;

public final class SelectorLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ItemForm2SelectorComponentBinding $binding;
    /**
     * Kept as a View; only its height is read.
     */
    public final View $it;

    public SelectorLayoutListener(ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding, EditText editText) {
        this.$binding = itemForm2SelectorComponentBinding;
        this.$it = editText;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        ItemForm2SelectorComponentBinding binding = this.$binding;

        View it = this.$it;

        // setMinimumHeight requests another layout, so setting it only when the value differs
        // stops this listener from firing again and again.
        if (binding.selectedItems.getMinimumHeight() != it.getHeight()) {
            binding.selectedItems.setMinimumHeight(it.getHeight());
        }
    }
}
