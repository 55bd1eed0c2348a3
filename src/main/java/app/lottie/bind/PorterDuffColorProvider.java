/*
 * Supplies a Lottie color-filter value that ignores the frame info and returns a new
 * PorterDuffColorFilter of the stored color in SRC_ATOP mode on every call, so painted pixels take
 * the color but keep their own alpha.
 */
package app.lottie.bind;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import li.yapp.sdk.core.presentation.view.customview.LottieLikeView;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.SimpleLottieValueCallback;

public final class PorterDuffColorProvider implements SimpleLottieValueCallback<ColorFilter> {
    public final int color;

    public PorterDuffColorProvider(int i) {
        this.color = i;
    }

    @Override
    public final PorterDuffColorFilter getValue(LottieFrameInfo<ColorFilter> frameInfo) {
        int $stable = LottieLikeView.$stable;
        return new PorterDuffColorFilter(this.color, PorterDuff.Mode.SRC_ATOP);
    }
}
