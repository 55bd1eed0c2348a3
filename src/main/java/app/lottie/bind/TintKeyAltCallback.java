/*
 * After a Lottie composition loads, tints the layers matched by the stored key path of the held
 * view with the stored color, passed as a SRC_ATOP PorterDuffColorProvider.
 */
package app.lottie.bind;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

/**
 * Same shape as TintKeyCallback, with the same color provider.
 */
public final class TintKeyAltCallback implements LottieOnCompositionLoadedListener {
    public final int color;
    /**
     * The key path, like the view and color, is fixed at construction, so every load applies the
     * same tint to the same layers.
     */
    public final KeyPath keyPath;
    public final LottieAnimationView view;

    /**
     * Constructor order is view, key path, then the color int handed straight to
     * PorterDuffColorFilter.
     */
    public TintKeyAltCallback(LottieAnimationView lottieAnimationView, KeyPath keyPath, int i) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = i;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition it) {
        int $stable = LottieLikeView.$stable;
        LottieAnimationView lottieView = this.view;
        KeyPath $tintKeyPath = this.keyPath;
        // Registers the color on the key path under LottieProperty.COLOR_FILTER once loading finishes.
        lottieView.addValueCallback($tintKeyPath, LottieProperty.COLOR_FILTER, new PorterDuffColorProvider(this.color));
    }
}
