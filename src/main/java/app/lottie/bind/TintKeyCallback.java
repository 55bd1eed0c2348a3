package app.lottie.bind;

import b9.i0_2;
import b9.j0_2;

import com.airbnb.lottie.LottieAnimationView;

import h9.e_2;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

/**
 * Holds a view, key path and color so the tint can be applied once the composition is loaded
 * rather than at construction time.
 */
public final class TintKeyCallback implements i0_2 {
    public final int color;
    public final e_2 keyPath;
    public final LottieAnimationView view;

    public TintKeyCallback(LottieAnimationView lottieAnimationView, e_2 keyPath, int i) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = i;
    }

    @Override
    public final void a(b9.i_2 it) {
        int $stable = LottieLikeView.$stable;
        LottieAnimationView lottieView = this.view;
        e_2 $tintKeyPath = this.keyPath;
        // Binds a fresh SRC_ATOP color filter provider to the key path, tinting only the layers
        // that the path matches.
        lottieView.d($tintKeyPath, j0_2.K, new PorterDuffColorProvider(this.color));
    }
}
