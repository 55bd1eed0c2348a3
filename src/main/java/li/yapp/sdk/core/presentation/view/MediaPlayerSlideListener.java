/*
 * Animator update callback that slides the media player container and moves the tab bar the
 * opposite way, both from one progress value.
 */
package li.yapp.sdk.core.presentation.view;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class MediaPlayerSlideListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * メディアプレイヤーのコンテナの参照が格納される．
     */
    public final FrameLayout mediaPlayerContainer;

    /**
     * メディアプレイヤーのコンテナのスライド量が格納される．
     */
    public final int slideDistance;

    /**
     * タブバーの位置を更新するために参照を持つ．
     */
    public final YLMainActivity activity;

    public MediaPlayerSlideListener(FrameLayout mediaPlayerContainer,
                                    int slideDistance,
                                    YLMainActivity activity) {
        this.mediaPlayerContainer = mediaPlayerContainer;
        this.slideDistance = slideDistance;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Parsing the value's string form accepts Float or Integer animators, and a non-numeric
        // value throws NumberFormatException.
        float progress = Float.parseFloat(animation.getAnimatedValue().toString());
        // Example: progress 0.5 with slideDistance 200 gives a translation of 100, and the tab bar
        // gets 1 - 0.5 = 0.5.
        mediaPlayerContainer.setTranslationY(progress * slideDistance);
        activity.setTabBarTransitionY(1f - progress);
    }
}
