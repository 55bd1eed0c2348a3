/*
 * Runnable that marks one indicator dot as answered by swapping its image to the view's answered
 * drawable.
 */
package app.form2.indicator;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;

public final class IndicatorDotUpdater implements Runnable {
    public final Form2IndicatorView indicatorView;
    /**
     * Child position within the dots container; an out-of-range position yields no child, so
     * nothing changes.
     */
    public final int index;

    public IndicatorDotUpdater(Form2IndicatorView form2IndicatorView, int i) {
        this.indicatorView = form2IndicatorView;
        this.index = i;
    }

    @Override
    public final void run() {
        ImageView imageView;
        Form2IndicatorView indicatorView = this.indicatorView;
        ViewGroup viewGroup = indicatorView.dots;
        if (viewGroup != null) {
            View childAt = viewGroup.getChildAt(this.index);
            // A child that is absent or not an ImageView is skipped silently rather than failing.
            if (childAt instanceof ImageView) {
                imageView = (ImageView) childAt;
            } else {
                imageView = null;
            }
            if (imageView != null) {
                imageView.setImageDrawable(indicatorView.getAnsweredDrawable());
                return;
            }
            return;
        }
        // If dots was never set, Kotlin's uninitialised-property exception naming "dots" is
        // thrown; the following line is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("dots");
        throw null;
    }
}
