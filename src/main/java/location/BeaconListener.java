/*
 * Handles callbacks from the beacon receiver SDK for a FragmentActivity. onError turns one
 * specific Bluetooth failure into a toast shown in that activity.
 */
package location;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import io.tangerine.beaconreceiver.android.sdk.application.BeaconReceiverListener;
import io.tangerine.beaconreceiver.android.sdk.application.ErrorType;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconAction;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconActionDetail;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconAreaEvent;

import java.util.HashMap;
import java.util.Objects;

import li.yapp.sdk.R;

public final class BeaconListener implements BeaconReceiverListener {
    /**
     * Used as the Context for the error toast.
     */
    public final FragmentActivity context;

    public BeaconListener(FragmentActivity context) {
        this.context = context;
    }

    @Override
    public final void getURLSchemeinWebview(BeaconAreaEvent event, BeaconActionDetail actionDetail, BeaconAction beaconAction, HashMap<String, Object> param, String urlscheme) {
        Objects.toString(event);
        Objects.toString(actionDetail);
        Objects.toString(beaconAction);
        Objects.toString(param);
    }

    @Override
    public final void onEnterAction(HashMap<String, Object> param, int notificationArea) {
        Objects.toString(param);
    }

    @Override
    public final void onError(ErrorType errorType, String error) {
        Objects.toString(errorType);
        // Both conditions must hold: the error type's enum name must be NetworkAuth, and the
        // message must equal this exact text. A null errorType yields a null name, so the check
        // fails instead of throwing.
        if (Intrinsics.areEqual("NetworkAuth", errorType != null ? errorType.name() : null) && Intrinsics.areEqual("Bluetooth is not available.", error)) {
            // The duration argument 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.context, R.string.bluetooth_not_enable, 1).show();
        }
    }

    @Override
    public final void onExitAction(HashMap<String, Object> param, int notificationArea) {
        Objects.toString(param);
    }

    @Override
    public final void receiveNotificationParam(BeaconAreaEvent event, BeaconActionDetail actionDetail, BeaconAction beaconAction, HashMap<String, Object> param) {
        Objects.toString(event);
        Objects.toString(actionDetail);
        Objects.toString(beaconAction);
        Objects.toString(param);
    }

    @Override
    public final void tappedNotificationWithParam(BeaconAreaEvent event, BeaconActionDetail actionDetail, BeaconAction beaconAction, HashMap<String, Object> param) {
        Objects.toString(event);
        Objects.toString(actionDetail);
        Objects.toString(beaconAction);
        Objects.toString(param);
    }
}
