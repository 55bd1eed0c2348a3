/*
 * Routes each ValueAnimator frame by kind. Kind 0 hands the value to a CollapsibleContainer's
 * updateAnimatedValue. Any other kind treats target as the auth fragment and sets the send-mail
 * and send-mail-complete alphas in its view model. A target of the wrong type for its kind throws
 * ClassCastException on the first frame.
 */
package app.ui.handlers;

import android.animation.ValueAnimator;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

// Cross-fades the send-mail container and the send-mail-complete container
public final class AuthSendMailAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AuthSendMailAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0: {
                CollapsibleContainer container = (CollapsibleContainer) target;
                // Here the value is cast directly, so a non-Float animated value throws
                // ClassCastException instead of being skipped as in the other branch.
                container.updateAnimatedValue((Float) animator.getAnimatedValue());
                return;
            }
            case 1:
            default: {
                YLAuthFragment f = (YLAuthFragment) target;
                Object rawValue = animator.getAnimatedValue();
                Number animatedValue = rawValue instanceof Float ? (Float) rawValue : null;
                if (animatedValue != null) {
                    float value = animatedValue.floatValue();
                    // At 0 the send-mail container is fully visible and the complete container is
                    // hidden. At 1 the two are swapped, and values in between blend them.
                    f.getViewModel().getSendMailContainerAlpha().setValue(1.0f - value);
                    f.getViewModel().getSendMailCompleteContainerAlpha().setValue(value);
                }
                return;
            }
        }
    }
}
