/*
 * Rebuilds the view's background on every global layout pass as a StateListDrawable built from two
 * optional shape appearances. One shape drawable from the selected appearance serves both the
 * focused and the selected states. The normal appearance supplies the fallback used in every other
 * state. Both shapes are created by ViewBindingAdapterKt.createShapeDrawable, which is given the
 * view.
 */
package app.form.background;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewTreeObserver;

import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance;
import li.yapp.sdk.features.form2.presentation.view.util.binding.ViewBindingAdapterKt;

public final class BackgroundShapeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;
    public final BackgroundShapeAppearance selectedShape;
    public final BackgroundShapeAppearance normalShape;

    /**
     * The first appearance becomes the focused and selected shape and the second becomes the
     * normal shape. Either may be null, which leaves out its state entries.
     */
    public BackgroundShapeListener(View view, BackgroundShapeAppearance backgroundShapeAppearance, BackgroundShapeAppearance backgroundShapeAppearance2) {
        this.view = view;
        this.selectedShape = backgroundShapeAppearance;
        this.normalShape = backgroundShapeAppearance2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.view;
        StateListDrawable stateListDrawable = new StateListDrawable();
        BackgroundShapeAppearance backgroundShapeAppearance = this.selectedShape;
        if (backgroundShapeAppearance != null) {
            Drawable focusedDrawable = ViewBindingAdapterKt.createShapeDrawable(backgroundShapeAppearance, view);
            stateListDrawable.addState(new int[]{android.R.attr.state_focused}, focusedDrawable);
            // The same Drawable instance is registered for both states, so focused and selected
            // draw identically.
            stateListDrawable.addState(new int[]{android.R.attr.state_selected}, focusedDrawable);
        }
        BackgroundShapeAppearance backgroundShapeAppearance2 = this.normalShape;
        if (backgroundShapeAppearance2 != null) {
            // An empty state set matches any state, and StateListDrawable uses the first entry
            // that matches. This entry must therefore be added after the focused and selected
            // entries, or it would hide them. If both appearances are null, the background is an
            // empty StateListDrawable.
            stateListDrawable.addState(new int[0], ViewBindingAdapterKt.createShapeDrawable(backgroundShapeAppearance2, view));
        }
        // The listener does not remove itself here, so each later layout pass replaces the
        // background with a new drawable.
        view.setBackground(stateListDrawable);
    }
}
