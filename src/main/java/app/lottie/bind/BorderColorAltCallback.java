/*
 * After a Lottie composition loads, attaches a color filter to the held animation view at the
 * stored key path. The filter comes from a PorterDuffColorProviderAlt that tints with the stored
 * color in SRC_ATOP mode.
 */
package app.lottie.bind;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

public final class BorderColorAltCallback implements LottieOnCompositionLoadedListener {
    public final int color;
    public final KeyPath keyPath;
    public final LottieAnimationView view;

    /**
     * The view, key path and color are fixed here, so every load applies the same tint to the same
     * layers of the same view.
     */
    public BorderColorAltCallback(LottieAnimationView lottieAnimationView, KeyPath keyPath, int i) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = i;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition it) {
        int $stable = LottieLikeView.$stable;
        LottieAnimationView lottieView = this.view;
        KeyPath $borderKeyPath = this.keyPath;
        lottieView.addValueCallback($borderKeyPath, LottieProperty.COLOR_FILTER, new PorterDuffColorProviderAlt(this.color));
    }
}
