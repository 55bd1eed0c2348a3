/*
 * Keeps parent views from intercepting a touch gesture on the text field while it is in progress,
 * so an enclosing view cannot take the gesture over.
 */
package app.form2.input;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class TextTouchListener implements View.OnTouchListener {
    public final TextInputEditText $this_apply;

    public TextTouchListener(TextInputEditText textInputEditText) {
        this.$this_apply = textInputEditText;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextInputEditText $this_apply = this.$this_apply;

        // Action 1 (ACTION_UP) or 3 (ACTION_CANCEL) ends the gesture and lets the parent intercept
        // again, while any other action blocks it. Returning false keeps normal touch handling.
        $this_apply.getParent().requestDisallowInterceptTouchEvent(!(motionEvent.getAction() == 1 || motionEvent.getAction() == 3));
        return false;
    }
}
