/*
 * Slides the login form by one shared pixel offset on each animator frame and fades the inputs in
 * near the end. Each of the seven top margins held here is a base value. The frame value,
 * truncated to int, is added to every base and written to the matching view-model property. The
 * same frame value divided by totalOffset gives the fraction of the movement done, which drives
 * the input alpha.
 */
package app.auth.ui;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class LoginFormMarginListener implements ValueAnimator.AnimatorUpdateListener {
    public final int totalOffset;
    public final YLAuthFragment fragment;
    public final int logoMarginTop;
    public final int idLabelMarginTop;
    public final int idInputMarginTop;
    public final int idUnderlineMarginTop;
    public final int passwordLabelMarginTop;
    public final int passwordInputMarginTop;
    public final int passwordUnderlineMarginTop;

    /**
     * Argument order is totalOffset, the fragment, then base margins for logo, id label, id input,
     * id underline, password label, password input and password underline.
     */
    public LoginFormMarginListener(int i, YLAuthFragment yLAuthFragment, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        this.totalOffset = i;
        this.fragment = yLAuthFragment;
        this.logoMarginTop = i2;
        this.idLabelMarginTop = i3;
        this.idInputMarginTop = i4;
        this.idUnderlineMarginTop = i5;
        this.passwordLabelMarginTop = i6;
        this.passwordInputMarginTop = i7;
        this.passwordUnderlineMarginTop = i8;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        YLAuthFragment.Companion companion = YLAuthFragment.Companion;
        YLAuthFragment yLAuthFragment = this.fragment;
        if (valueAnimator.getAnimatedValue() instanceof Float) {
            Float f = (Float) valueAnimator.getAnimatedValue();
            float floatValue = f != null ? f.floatValue() : 0.0f;
            int i = this.totalOffset;
            // This is float division, so a totalOffset of 0 gives an infinite or NaN fraction
            // instead of throwing.
            float f2 = floatValue / i;
            yLAuthFragment.getViewModel().getLogoMarginTop().setValue(Integer.valueOf(this.logoMarginTop + ((int) floatValue)));
            yLAuthFragment.getViewModel().getIdLabelMarginTop().setValue(Integer.valueOf(this.idLabelMarginTop + ((int) floatValue)));
            yLAuthFragment.getViewModel().getIdInputMarginTop().setValue(Integer.valueOf(((int) floatValue) + this.idInputMarginTop));
            yLAuthFragment.getViewModel().getIdUnderlineMarginTop().setValue(Integer.valueOf(((int) floatValue) + this.idUnderlineMarginTop));
            yLAuthFragment.getViewModel().getPasswordLabelMarginTop().setValue(Integer.valueOf(((int) floatValue) + this.passwordLabelMarginTop));
            yLAuthFragment.getViewModel().getPasswordInputMarginTop().setValue(Integer.valueOf(((int) floatValue) + this.passwordInputMarginTop));
            yLAuthFragment.getViewModel().getPasswordUnderlineMarginTop().setValue(Integer.valueOf(((int) floatValue) + this.passwordUnderlineMarginTop));
            // fade the inputs in during the last tenth of the movement
            if (f2 >= 0.9f) {
                yLAuthFragment.getViewModel().getInputAlpha().setValue((f2 - 0.9f) * 10.0f);
            }
        }
    }
}
