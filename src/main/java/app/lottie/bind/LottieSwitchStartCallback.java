/*
 * Forwards a finished Lottie composition load to YLLottieSwitchView's static
 * onStartCompositionLoaded for the switch view captured at construction; the loaded composition
 * itself is not passed on.
 */
package app.lottie.bind;

import com.airbnb.lottie.LottieOnCompositionLoadedListener;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

public final class LottieSwitchStartCallback implements LottieOnCompositionLoadedListener {
    public final YLLottieSwitchView switchView;

    public LottieSwitchStartCallback(YLLottieSwitchView yLLottieSwitchView) {
        this.switchView = yLLottieSwitchView;
    }

    @Override
    public final void onCompositionLoaded(com.airbnb.lottie.LottieComposition it) {
        YLLottieSwitchView.onStartCompositionLoaded(this.switchView);
    }
}
