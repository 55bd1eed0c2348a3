/*
 * Crossfades two entries of the shared GLSupport image list while an animator runs: the frame
 * value becomes the alpha of the image at the activity's imageIndex, and one minus it becomes the
 * alpha of the image before that one.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class ImageCrossfadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthActivity activity;

    public ImageCrossfadeListener(YLAuthActivity yLAuthActivity) {
        this.activity = yLAuthActivity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLAuthActivity.Companion companion = YLAuthActivity.Companion;
        YLAuthActivity yLAuthActivity = this.activity;
        if (valueAnimator.getAnimatedValue() instanceof Float) {
            Float f = (Float) valueAnimator.getAnimatedValue();
            float floatValue = f != null ? f.floatValue() : 0.0f;
            YLAuthActivity.GLSupport gLSupport = YLAuthActivity.GLSupport.INSTANCE;
            // With fewer than two images there is nothing to crossfade, so the frame is dropped.
            if (gLSupport.getImageInfo().size() >= 2) {
                int size = gLSupport.getImageInfo().size();
                // fade the previous image out while the current one fades in
                gLSupport.getImageInfo().get((yLAuthActivity.imageIndex + size - 1) % size).setAlpha(1.0f - floatValue);
                gLSupport.getImageInfo().get(yLAuthActivity.imageIndex % size).setAlpha(floatValue);
            }
        }
    }
}
