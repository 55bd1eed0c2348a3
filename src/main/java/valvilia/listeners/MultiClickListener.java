/*
 * One click listener serves three screens, and classId picks how target is cast and which action
 * runs. 0 triggers the search selection fragment's click handling, 1 flips the photo fragment's
 * toggle, and any other value forwards to the shop card's callback.
 */
package valvilia.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

public final class MultiClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    /**
     * classId and target must match the cases in onClick. A mismatched pair fails with
     * ClassCastException at click time, not here.
     */
    public MultiClickListener(int i, Object obj) {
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
                fragment.handleClick();
                return;
            }
            case 1: {
                YLPhotoAssetFragment fragment = (YLPhotoAssetFragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Flip the toggle state and apply the new value
                fragment.setToggled(!fragment.isToggled()); fragment.applyToggled(fragment.isToggled());
                return;
            }
            default: {
                YLShopDetailCard card = (YLShopDetailCard) obj;
                Intrinsics.checkNotNullParameter(card, "this$0");
                YLShopDetailCard.CallBack callBack = card.getCallBack();
                // A card without a callback set ignores the click.
                if (callBack != null) {
                    callBack.onCardClick();
                }
                return;
            }
        }
    }
}
