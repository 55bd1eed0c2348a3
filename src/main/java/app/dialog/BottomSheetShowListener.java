/*
 * Sizes a bottom-sheet dialog to a fixed height when it is shown. The sheet's frame is found by
 * its design id, sized to the display height less a top margin, given that same peek height and
 * put in the expanded state. Nothing happens if the shown dialog isn't a BottomSheetDialog or has
 * no sheet frame.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.dialog.YLFragmentBaseBottomSheetDialog;
import li.yapp.sdk.core.util.YLWindowUtil;

public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final YLFragmentBaseBottomSheetDialog dialog;

    public BottomSheetShowListener(YLFragmentBaseBottomSheetDialog yLFragmentBaseBottomSheetDialog) {
        this.dialog = yLFragmentBaseBottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        YLFragmentBaseBottomSheetDialog.Companion companion = YLFragmentBaseBottomSheetDialog.Companion;
        YLFragmentBaseBottomSheetDialog yLFragmentBaseBottomSheetDialog = this.dialog;
        Intrinsics.checkNotNullParameter(yLFragmentBaseBottomSheetDialog, "this$0");
        BottomSheetDialog bottomSheetDialog = dialogInterface instanceof BottomSheetDialog ? (BottomSheetDialog) dialogInterface : null;
        if (bottomSheetDialog != null) {
            FrameLayout frameLayout = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                Context context = yLFragmentBaseBottomSheetDialog.getContext();
                // Sheet height is the display height minus the top margin.
                int height = 0;
                // With no context the height stays 0, so the sheet gets a zero height and a zero
                // peek height.
                if (context != null) {
                    // Example: a display height of 2000 px and a margin of 48 px give 1952; a
                    // fractional dimension is truncated toward zero by the int cast.
                    height = (int) (YLWindowUtil.getApplicationDisplayHeight(context) - yLFragmentBaseBottomSheetDialog.getResources().getDimension(R.dimen.dialog_fragment_bottom_sheet_margin_top));
                }
                frameLayout.getLayoutParams().height = height;
                BottomSheetBehavior behavior = BottomSheetBehavior.from(frameLayout);
                behavior.setPeekHeight(height);
                // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of
                // stopping at its peek height.
                behavior.setState(3);
            }
        }
    }
}
