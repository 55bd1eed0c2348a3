/*
 * Fragment result listener whose kind chooses one of two receivers. Kind 0 lets a bottom-sheet
 * dialog close itself when a tab web view asks it to. Any other value moves a shop map's detail
 * card to an image index sent back in the result. The fragment passed in must be of the type its
 * kind expects.
 */
package app.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

public final class FragmentResultCallback implements FragmentResultListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentResultCallback(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    YLFragmentBaseBottomSheetDialog yLFragmentBaseBottomSheetDialog = (YLFragmentBaseBottomSheetDialog) fragment;
                    YLFragmentBaseBottomSheetDialog.Companion companion = YLFragmentBaseBottomSheetDialog.Companion;
                    Intrinsics.checkNotNullParameter(yLFragmentBaseBottomSheetDialog, "this$0");
                    Intrinsics.checkNotNullParameter(str, "requestKey");
                    String string = bundle.getString("tabwebview_bundle_key");
                    // Both the request key and the bundle value must match. For example, request
                    // key "bottom_sheet_request_key" with value "close" dismisses the sheet, while
                    // any other value or a missing string (null) leaves it open.
                    if (Intrinsics.areEqual("bottom_sheet_request_key", str) && Intrinsics.areEqual(string, "close")) {
                        yLFragmentBaseBottomSheetDialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    YLShopMapFragment shopMapFragment = (YLShopMapFragment) fragment;
                    YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
                    Intrinsics.checkNotNullParameter(shopMapFragment, "this$0");
                    Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
                    // A result without RESULT_INDEX_KEY yields index 0, the first image.
                    int index = bundle.getInt("RESULT_INDEX_KEY", 0);
                    YLShopDetailCard shopDetailCard = shopMapFragment.getShopDetailCard();
                    // The detail card may be absent, in which case the index is dropped.
                    if (shopDetailCard != null) {
                        shopDetailCard.setImagePagerItem(index);
                    }
                    return;
                }
        }
    }
}
