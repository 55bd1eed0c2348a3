/*
 * Returns, for every frame and regardless of the frame info, a newly built PorterDuffColorFilter
 * in SRC_ATOP mode using the stored color, tinting drawn content while preserving its alpha.
 */
package app.lottie.bind;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class PorterDuffColorProviderB implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;

    public PorterDuffColorProviderB(int i) {
        this.color = i;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        int $stable = LottieLikeView.$stable;
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
