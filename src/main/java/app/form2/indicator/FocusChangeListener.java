/*
 * Forwards every global focus change in a view tree to FloatingLabelLayout.handleFocusChange for
 * one fixed layout.
 */
package app.form2.indicator;

import android.view.View;
import android.view.ViewTreeObserver;

import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;

public final class FocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final FloatingLabelLayout floatingLabelLayout;

    public FocusChangeListener(FloatingLabelLayout floatingLabelLayout) {
        this.floatingLabelLayout = floatingLabelLayout;
    }

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        // Both the previously and newly focused views are ignored; the layout works out its own
        // state.
        FloatingLabelLayout.handleFocusChange(this.floatingLabelLayout);
    }
}
