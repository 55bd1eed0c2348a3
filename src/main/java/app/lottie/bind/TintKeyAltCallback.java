package app.lottie.bind;

import b9.i0_2;
import b9.j0_2;

import com.airbnb.lottie.LottieAnimationView;

import h9.e_2;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

/**
 * Same shape as TintKeyCallback, but the color provider is i5.a_2 instead of
 * PorterDuffColorProvider.
 */
public final class TintKeyAltCallback implements i0_2 {
    public final int color;
    public final e_2 keyPath;
    public final LottieAnimationView view;

    public TintKeyAltCallback(LottieAnimationView lottieAnimationView, e_2 keyPath, int i) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = i;
    }

    @Override
    public final void a(b9.i_2 it) {
        int $stable = LottieLikeView.$stable;
        LottieAnimationView lottieView = this.view;
        e_2 $tintKeyPath = this.keyPath;
        // Registers the color on the key path under property j0_2.K once loading finishes.
        lottieView.d($tintKeyPath, j0_2.K, new i5.a_2(this.color));
    }
}
