package app.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.j0_2;

import il.l_2;

import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

public final class FragmentResultCallback implements j0_2 {
    public final int kind;
    public final Fragment fragment;

    public FragmentResultCallback(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void e(Bundle bundle, String str) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Kind 0 expects a YLFragmentBaseBottomSheetDialog and any other value expects a
        // YLShopMapFragment; a mismatched fragment throws ClassCastException.
        switch (kind) {
            case 0:
                {
                    YLFragmentBaseBottomSheetDialog yLFragmentBaseBottomSheetDialog = (YLFragmentBaseBottomSheetDialog) fragment;
                    YLFragmentBaseBottomSheetDialog.Companion companion = YLFragmentBaseBottomSheetDialog.Companion;
                    l_2.f(yLFragmentBaseBottomSheetDialog, "this$0");
                    l_2.f(str, "requestKey");
                    String string = bundle.getString("tabwebview_bundle_key");
                    // The dialog is dismissed only when both the request key and the bundle value
                    // match; any other result is ignored.
                    if (l_2.a("bottom_sheet_request_key", str) && l_2.a(string, "close")) {
                        yLFragmentBaseBottomSheetDialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    YLShopMapFragment shopMapFragment = (YLShopMapFragment) fragment;
                    YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
                    l_2.f(shopMapFragment, "this$0");
                    l_2.f(str, "<anonymous parameter 0>");
                    // A missing index falls back to 0, the first image.
                    int index = bundle.getInt("RESULT_INDEX_KEY", 0);
                    YLShopDetailCard shopDetailCard = shopMapFragment.shopDetailCard;
                    // The card may not exist yet, in which case the result is dropped.
                    if (shopDetailCard != null) {
                        shopDetailCard.setImagePagerItem(index);
                    }
                    return;
                }
        }
    }
}
