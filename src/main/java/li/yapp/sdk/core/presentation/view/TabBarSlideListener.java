/*
 * Animator update callback that works like MediaPlayerSlideListener and also sets the content's
 * bottom padding from the tab-bar factor on each frame.
 */
package li.yapp.sdk.core.presentation.view;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

public final class TabBarSlideListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * メディアプレイヤーのコンテナの参照が格納される．
     */
    public final FrameLayout mediaPlayerContainer;

    /**
     * メディアプレイヤーのコンテナのスライド量が格納される．
     */
    public final int slideDistance;

    /**
     * タブバーの位置とコンテンツの下部パディングを更新するために参照を持つ．
     */
    public final YLMainActivity activity;

    public TabBarSlideListener(FrameLayout mediaPlayerContainer,
                               int slideDistance,
                               YLMainActivity activity) {
        this.mediaPlayerContainer = mediaPlayerContainer;
        this.slideDistance = slideDistance;
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The value is parsed from its string form, so a non-numeric value throws
        // NumberFormatException.
        float progress = Float.parseFloat(animation.getAnimatedValue().toString());
        mediaPlayerContainer.setTranslationY(progress * slideDistance);
        // Example: progress 0.25 moves the container by a quarter of slideDistance and passes 0.75
        // to both the tab bar and the padding.
        activity.setTabBarTransitionY(1f - progress);

        // タブバーの変化量に合わせて，コンテンツの下部パディングを設定する．
        activity.setContentPaddingBottom(1f - progress);
    }
}
