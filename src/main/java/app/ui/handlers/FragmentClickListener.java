/*
 * Dispatches clicks by actionType to one of four actions. The actions are resetting a track-type
 * selection through the c_2 reached from a c_2.a_2 target, reloading a fragment's data, finishing
 * an activity, or dismissing a dialog. Each case casts target to its own type, so the
 * constructor's two arguments must agree.
 */
package app.ui.handlers;

import android.view.View;

import androidx.media3.ui.c_2;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.YLBaseFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.shop.presentation.view.YLGPSDialog;

// Shared click listener; actionType selects which target's action runs
public final class FragmentClickListener implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public FragmentClickListener(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (actionType) {
            case 0: {
                // The target is a c_2.a_2. Its this$0$ field gives the c_2 whose I0, i and n
                // fields are used below.
                c_2 pcv = ((c_2.a_2) target).this$0$;
                // Clears the overrides of track type 1 and shows the automatic selection label
                if (pcv.I0 != null && pcv.I0.isCommandAvailable(29)) {
                    pcv.I0.setTrackSelectionParameters(pcv.I0.getTrackSelectionParameters().buildUpon()
                            .clearOverridesOfType(1)
                            .enableTrackType(1)
                            .build());
                    String showAutoText = pcv.getResources().getString(R.string.exo_track_selection_auto);
                    // Stores the label in slot 1 of pcv.i.h, the same index as the track type
                    // cleared above. The popup pcv.n is dismissed only when the parameters were
                    // applied, so it stays open if the command check fails.
                    pcv.i.h[1] = showAutoText;
                    pcv.n.dismiss();
                }
                return;
            }
            case 1: {
                YLBaseFragment f = (YLBaseFragment) target;
                f.reloadData();
                return;
            }
            case 2: {
                YLARCoreActivity act = (YLARCoreActivity) target;
                act.finish();
                return;
            }
            case 3:
            // Action 3 and any unlisted value, including negatives, dismiss a YLGPSDialog, so
            // target must be one in those cases.
            default: {
                YLGPSDialog f = (YLGPSDialog) target;
                f.dismiss();
                return;
            }
        }
    }
}
