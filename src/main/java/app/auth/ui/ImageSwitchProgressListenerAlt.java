/*
 * Animates per-image progress in the GLSupport singleton and switches the activity to the next
 * image halfway through. Until the switch, frames feed the progress of the image at imageIndex.
 * The first value above 0.5 zeroes the next image's progress, bumps imageIndex, sends it to
 * setImageInfoIndex and flips the shared BooleanRef. A ref that is true from the start blocks the
 * advance.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import kotlin.jvm.internal.Ref;

import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;

public final class ImageSwitchProgressListenerAlt implements ValueAnimator.AnimatorUpdateListener {
    public final YLAuthActivity activity;
    public final Ref.BooleanRef switched;

    public ImageSwitchProgressListenerAlt(Ref.BooleanRef refState, YLAuthActivity activity) {
        this.activity = activity;
        this.switched = refState;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        YLAuthActivity.Companion companion = YLAuthActivity.Companion;
        YLAuthActivity this$0 = this.activity;
        Ref.BooleanRef switched = this.switched;
        Object animatedValue = animation.getAnimatedValue();
        Number number = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (number != null) {
            float it = number.floatValue();
            YLAuthActivity.GLSupport support = YLAuthActivity.GLSupport.INSTANCE;
            if (support.getImageInfo().size() >= 2) {
                int p = this$0.imageIndex;
                // All three indices are reduced modulo the list size; for 4 images and imageIndex
                // 5, previous is (4 + 5 - 1) % 4 = 0, current is 5 % 4 = 1, and next is (6 + 4) %
                // 4 = 2.
                int previousVisibleIndex = (support.getImageInfo().size() + p - 1) % support.getImageInfo().size();
                int currentVisibleIndex = p % support.getImageInfo().size();
                int nextReallyVisibleIndex = ((this$0.imageIndex + 1) + support.getImageInfo().size()) % support.getImageInfo().size();
                // After the increment, the image that was animating is found at the previous
                // index, so its progress keeps advancing to the end of the run.
                if (switched.element) {
                    support.getImageInfo().get(previousVisibleIndex).setProgress(it);
                } else {
                    support.getImageInfo().get(currentVisibleIndex).setProgress(it);
                }
                // past the halfway point, advance to the next image once
                if (it > 0.5f && !switched.element) {
                    support.getImageInfo().get(nextReallyVisibleIndex).setProgress(0.0f);
                    int i = this$0.imageIndex + 1;
                    this$0.imageIndex = i;
                    support.setImageInfoIndex(i);
                    switched.element = true;
                }
            }
        }
    }
}
