/*
 * Moves focus to the selected-items view when a touch starts, so the focus listeners can react. It
 * returns false, so the touch is still handled normally.
 */
package app.form2.input;

import android.view.MotionEvent;
import android.view.View;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;

public final class SelectTouchListener implements View.OnTouchListener {
    public final ItemForm2SelectorComponentBinding $viewBinding;

    public SelectTouchListener(ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding) {
        this.$viewBinding = itemForm2SelectorComponentBinding;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ItemForm2SelectorComponentBinding viewBinding = this.$viewBinding;

        // 0 is ACTION_DOWN, so focus is requested once per gesture and not on move or release.
        if (motionEvent.getAction() == 0) {
            viewBinding.selectedItems.requestFocus();
        }
        return false;
    }
}
