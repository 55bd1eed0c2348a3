/*
 * Runnable that slides the selection indicator to the selected dot and scales it back to full size
 * in a 100 ms animation.
 */
package app.form2.indicator;

import android.view.View;

import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;

public final class IndicatorSlideAnimator implements Runnable {
    public final View indicatorDot;
    public final Form2IndicatorView indicatorView;

    public IndicatorSlideAnimator(View view, Form2IndicatorView form2IndicatorView) {
        this.indicatorDot = view;
        this.indicatorView = form2IndicatorView;
    }

    @Override
    public final void run() {
        Form2IndicatorView form2IndicatorView = this.indicatorView;
        int i = -form2IndicatorView.getIndicatorWidth();
        // Centers the indicator over the dot at the selected index
        float f = (float) (form2IndicatorView.dotSize + i) / 2;
        // Distance between neighbouring dot origins; with dotSize 10, indicator width 20,
        // dotMargin 6 and index 2, translationX is (10-20)/2 + 2*16 = 27.
        int i2 = form2IndicatorView.dotMargin + form2IndicatorView.dotSize;
        View view = this.indicatorDot;
        view.setTranslationX(f + form2IndicatorView.getSelectIndex() * i2);
        view.animate().setDuration(100L).scaleX(1.0f).scaleY(1.0f);
    }
}
