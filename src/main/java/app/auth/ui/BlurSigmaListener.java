/*
 * Copies each animation frame's value into the shared GLSupport singleton as its blur sigma, so
 * whichever animator this listener is attached to drives the blur directly.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class BlurSigmaListener implements ValueAnimator.AnimatorUpdateListener {
    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLAuthActivity.Companion companion = YLAuthActivity.Companion;
        // A frame whose animated value is not a Float is ignored, and the sigma set by the
        // previous frame stays in place.
        if (valueAnimator.getAnimatedValue() instanceof Float) {
            Float f = (Float) valueAnimator.getAnimatedValue();
            float floatValue = f != null ? f.floatValue() : 0.0f;
            YLAuthActivity.GLSupport gLSupport = YLAuthActivity.GLSupport.INSTANCE;
            gLSupport.setBlurSigma(floatValue);
        }
    }
}
