/*
 * When a Lottie composition finishes loading, registers a PorterDuffColorProviderB on the held
 * view for the stored key path under LottieProperty.COLOR_FILTER, tinting the matched layers with
 * the stored color.
 */
package app.lottie.bind;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

public final class BorderColorCallback implements LottieOnCompositionLoadedListener {
    public final int color;
    public final KeyPath keyPath;
    public final LottieAnimationView view;

    /**
     * Because all three values are set once, an instance always applies one color to one key path
     * of one view, however many loads it sees.
     */
    public BorderColorCallback(LottieAnimationView lottieAnimationView, KeyPath keyPath, int i) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = i;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition it) {
        int $stable = LottieLikeView.$stable;
        LottieAnimationView lottieView = this.view;
        KeyPath $borderKeyPath = this.keyPath;
        lottieView.addValueCallback($borderKeyPath, LottieProperty.COLOR_FILTER, new PorterDuffColorProviderB(this.color));
    }
}
