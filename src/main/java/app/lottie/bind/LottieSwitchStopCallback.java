package app.lottie.bind;

import b9.i0_2;

import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;

/**
 * Hands the load of the stop composition back to the switch view so it can react after loading.
 */
public final class LottieSwitchStopCallback implements i0_2 {
    public final YLLottieSwitchView switchView;

    public LottieSwitchStopCallback(YLLottieSwitchView yLLottieSwitchView) {
        this.switchView = yLLottieSwitchView;
    }

    @Override
    public final void a(b9.i_2 it) {
        YLLottieSwitchView.onStopCompositionLoaded(this.switchView);
    }
}
