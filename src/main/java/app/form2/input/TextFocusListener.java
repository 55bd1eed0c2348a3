/*
 * Handles focus changes of a text input. It can swap the hint with the placeholder, reports focus
 * loss to the view model, and then passes the event on to any extra listener the item holds.
 */
package app.form2.input;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

/**
 * Set the placeholder as hint while focused and notify the view model when focus is lost.
 */
public final class TextFocusListener implements View.OnFocusChangeListener {
    public final TextInputEditText editText;
    /**
     * When false, the hint is never touched.
     */
    public final boolean showHint;
    public final InputTextComponentItem item;

    public TextFocusListener(boolean z, TextInputEditText textInputEditText, InputTextComponentItem inputTextComponentItem) {
        this.showHint = z;
        this.editText = textInputEditText;
        this.item = inputTextComponentItem;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        TextInputEditText editText = this.editText;
        InputTextComponentItem item = this.item;

        String string;

        if (showHint) {
            if (z) {
                string = item.getComponentInfo().getPlaceholder();
            } else {
                // Clearing the hint on blur means the placeholder only shows as a hint while the
                // field has focus.
                string = "";
            }
            editText.setHint(string);
        }
        if (!z) {
            Form2ViewModel viewModel = item.getViewModel();
            InputTextComponentInfo info = item.getComponentInfo();

            viewModel.onComponentLostFocus(info);
        }

        // Passed on last, for both gaining and losing focus. A null delegate is skipped.
        View.OnFocusChangeListener delegate = item.getFocusChangeListener();
        if (delegate != null) {
            delegate.onFocusChange(view, z);
        }
    }
}
