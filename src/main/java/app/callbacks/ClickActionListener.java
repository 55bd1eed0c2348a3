/*
 * One click listener shared by four screens: kind picks the action and target is cast to the
 * object that action needs. Kind 0 finishes the activity hosting a message dialog. Kind 1
 * dismisses an image pager dialog. Kind 2 opens the app's system settings page from a shop-select
 * form item. Any other value dismisses a shop list dialog. The kind and target must be paired
 * correctly, since a mismatched pair throws ClassCastException when the view is clicked.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import il.l_2;

import java.util.Objects;

import li.yapp.sdk.core.presentation.view.dialog.YLMessageDialog;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem;
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog;

public final class ClickActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    Fragment fragment = (YLMessageDialog) target;
                    YLBarcodeReaderFragment.Companion companion = YLBarcodeReaderFragment.Companion;
                    l_2.f(fragment, "$this_apply");
                    Activity activity = fragment.getActivity();
                    // getActivity() returns null once the fragment is detached, and the click is
                    // then ignored.
                    if (activity != null) {
                        activity.finish();
                    }
                    return;
                }
            case 1:
                {
                    YLValviLiaImagePagerDialog dialog = (YLValviLiaImagePagerDialog) target;
                    YLValviLiaImagePagerDialog.Companion companion = YLValviLiaImagePagerDialog.Companion;
                    l_2.f(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
            case 2:
                {
                    InputShopSelectComponentItem item = (InputShopSelectComponentItem) target;
                    int value = InputShopSelectComponentItem.Constants.value;
                    l_2.f(item, "this$0");
                    // Open this app's system settings page.
                    item.context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                            Uri.parse("package:" + item.context.getPackageName())));
                    return;
                }
            default:
                {
                    // Every kind other than 0, 1 or 2 lands here, so the target must then be a
                    // shop list dialog.
                    YLShopListDialog dialog = (YLShopListDialog) target;
                    YLShopListDialog.Companion companion = YLShopListDialog.Companion;
                    l_2.f(dialog, "this$0");
                    Objects.toString(view);
                    dialog.dismiss();
                    return;
                }
        }
    }
}
