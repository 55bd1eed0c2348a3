package app.lottie.bind;

import b9.i0_2;
import b9.j0_2;

import com.airbnb.lottie.LottieAnimationView;

import h9.e_2;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

/**
 * Deferred border tint: stores the view, key path and color until the composition load callback
 * fires.
 */
public final class BorderColorCallback implements i0_2 {
    public final int color;
    public final e_2 keyPath;
    public final LottieAnimationView view;

    public BorderColorCallback(LottieAnimationView lottieAnimationView, e_2 keyPath, int i) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = i;
    }

    @Override
    public final void a(b9.i_2 it) {
        int $stable = LottieLikeView.$stable;
        LottieAnimationView lottieView = this.view;
        e_2 $borderKeyPath = this.keyPath;
        // The provider returns a new SRC_ATOP filter on each call, so the border keeps the layer's
        // shape and takes the flat color.
        lottieView.d($borderKeyPath, j0_2.K, new PorterDuffColorProviderB(this.color));
    }
}
