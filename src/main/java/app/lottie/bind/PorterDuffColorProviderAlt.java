/*
 * Gives Lottie a color filter for any frame: each call builds a fresh PorterDuffColorFilter from
 * the stored color with SRC_ATOP, so the color replaces drawn pixels and their original alpha is
 * kept.
 */
package app.lottie.bind;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class PorterDuffColorProviderAlt implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;

    public PorterDuffColorProviderAlt(int i) {
        this.color = i;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        int $stable = LottieLikeView.$stable;
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
