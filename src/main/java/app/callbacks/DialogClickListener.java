/*
 * Click listener whose kind selects one of three actions on the given target. Kind 0 finishes an
 * activity, kind 1 dismisses an image pager dialog, and any other value asks a form fragment's
 * view model to retry loading the layout. The target's runtime type must match the kind, or the
 * cast fails when the view is clicked.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLValviLiaImagePagerDialog;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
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
                    Activity activity = (FragmentActivity) target;
                    YLBarcodeReaderFragment.Companion companion = YLBarcodeReaderFragment.Companion;
                    // Throws if the activity is null, before finish is reached.
                    Intrinsics.checkNotNullParameter(activity, "$it");
                    activity.finish();
                    return;
                }
            case 1:
                {
                    YLValviLiaImagePagerDialog dialog = (YLValviLiaImagePagerDialog) target;
                    YLValviLiaImagePagerDialog.Companion companion = YLValviLiaImagePagerDialog.Companion;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    Form2Fragment fragment = (Form2Fragment) target;
                    Form2Fragment.Companion companion = Form2Fragment.Companion;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Reloading is handed to the view model; the fragment's views are not touched
                    // here.
                    fragment.getViewModel().retryLoadingLayout();
                    return;
                }
        }
    }
}
