/*
 * Zero-argument callback that forwards a close-button click to the fragment's view model and
 * returns Unit, as Function0 requires.
 */
package li.yapp.sdk.features.notification.presentaion.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseButtonClickLambda extends Lambda implements Function0 {
    public final YLNotificationDialogFragment fragment;

    public CloseButtonClickLambda(YLNotificationDialogFragment fragment) {
        // The arity of 0 passed to Lambda matches Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.getViewModel().onClickCloseButton();
        return Unit.INSTANCE;
    }
}
