/*
 * Crossfades the splash and input containers through the fragment's view model on each frame. The
 * splash container alpha is set to one minus the frame value and the input container alpha to the
 * value itself, so a run from 0 to 1 swaps splash for input.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class SplashInputFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthFragment fragment;

    public SplashInputFadeListener(YLAuthFragment yLAuthFragment) {
        this.fragment = yLAuthFragment;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLAuthFragment.Companion companion = YLAuthFragment.Companion;
        YLAuthFragment yLAuthFragment = this.fragment;
        if (valueAnimator.getAnimatedValue() instanceof Float) {
            Float f = (Float) valueAnimator.getAnimatedValue();
            float floatValue = f != null ? f.floatValue() : 0.0f;
            yLAuthFragment.getViewModel().getSplashContainerAlpha().setValue(1.0f - floatValue);
            yLAuthFragment.getViewModel().getInputContainerAlpha().setValue(floatValue);
        }
    }
}
