/*
 * Uses the same classId dispatch as MultiClickListener, but the first two cases reset rather than
 * act. 0 runs the fragment's resetHandler, 1 switches the photo toggle off, and any other value
 * forwards to the shop card's callback just as MultiClickListener does.
 */
package valvilia.listeners;

import android.view.View;

import e7.f_2;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

public final class MultiClickResetListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    /**
     * target must be of the type its classId selects, or onClick throws ClassCastException.
     */
    public MultiClickResetListener(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0: {
                YLValviLiaSearchMultipleSelectionFragment fragment = (YLValviLiaSearchMultipleSelectionFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                f_2 resetHandler = fragment.resetHandler;
                // resetHandler may be unset, in which case the click does nothing.
                if (resetHandler != null) {
                    resetHandler.c();
                }
                return;
            }
            case 1: {
                YLPhotoAssetFragment fragment = (YLPhotoAssetFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only an active toggle is cleared, so applyToggled is not called again when it is
                // already off.
                if (fragment.isToggled()) {
                    fragment.setToggled(false);
                    fragment.applyToggled(false);
                }
                return;
            }
            default: {
                YLShopDetailCard card = (YLShopDetailCard) obj;
                Intrinsics.checkNotNullParameter(card, "this$0");
                YLShopDetailCard.CallBack callBack = card.getCallBack();
                if (callBack != null) {
                    callBack.onCardClick();
                }
                return;
            }
        }
    }
}
