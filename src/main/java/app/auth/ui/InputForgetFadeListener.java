/*
 * Crossfades two containers through the fragment's view model on each animator frame. The frame
 * value goes to the input container alpha and one minus it to the forget container alpha, so a run
 * from 0 to 1 shows the input form while hiding the forget form.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class InputForgetFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthFragment fragment;

    public InputForgetFadeListener(YLAuthFragment yLAuthFragment) {
        this.fragment = yLAuthFragment;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLAuthFragment.Companion companion = YLAuthFragment.Companion;
        YLAuthFragment yLAuthFragment = this.fragment;
        if (valueAnimator.getAnimatedValue() instanceof Float) {
            Float f = (Float) valueAnimator.getAnimatedValue();
            float floatValue = f != null ? f.floatValue() : 0.0f;
            yLAuthFragment.getViewModel().getInputContainerAlpha().setValue(floatValue);
            yLAuthFragment.getViewModel().getForgetContainerAlpha().setValue(1.0f - floatValue);
        }
    }
}
