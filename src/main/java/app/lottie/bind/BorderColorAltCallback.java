package app.lottie.bind;

import b9.i0_2;
import b9.j0_2;

import com.airbnb.lottie.LottieAnimationView;

import h9.e_2;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

/**
 * Border tint variant that uses PorterDuffColorProviderAlt; its behaviour otherwise matches
 * BorderColorCallback.
 */
public final class BorderColorAltCallback implements i0_2 {
    public final int color;
    public final e_2 keyPath;
    public final LottieAnimationView view;

    public BorderColorAltCallback(LottieAnimationView lottieAnimationView, e_2 keyPath, int i) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = i;
    }

    @Override
    public final void a(b9.i_2 it) {
        int $stable = LottieLikeView.$stable;
        LottieAnimationView lottieView = this.view;
        e_2 $borderKeyPath = this.keyPath;
        // The key path decides which layers change; a path that matches nothing leaves the
        // animation untinted.
        lottieView.d($borderKeyPath, j0_2.K, new PorterDuffColorProviderAlt(this.color));
    }
}
