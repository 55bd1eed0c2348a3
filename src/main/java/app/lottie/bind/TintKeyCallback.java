/*
 * Once a Lottie composition has loaded, adds a COLOR_FILTER value callback to the held view for
 * the stored key path, using a PorterDuffColorProvider built from the stored color.
 */
package app.lottie.bind;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

public final class TintKeyCallback implements LottieOnCompositionLoadedListener {
    public final int color;
    public final KeyPath keyPath;
    public final LottieAnimationView view;

    public TintKeyCallback(LottieAnimationView lottieAnimationView, KeyPath keyPath, int i) {
        this.view = lottieAnimationView;
        this.keyPath = keyPath;
        this.color = i;
    }

    @Override
    public final void onCompositionLoaded(LottieComposition it) {
        int $stable = LottieLikeView.$stable;
        LottieAnimationView lottieView = this.view;
        KeyPath $tintKeyPath = this.keyPath;
        // A new provider is created per load, but it always carries the same color, so repeated
        // loads tint the same layers identically.
        lottieView.addValueCallback($tintKeyPath, LottieProperty.COLOR_FILTER, new PorterDuffColorProvider(this.color));
    }
}
