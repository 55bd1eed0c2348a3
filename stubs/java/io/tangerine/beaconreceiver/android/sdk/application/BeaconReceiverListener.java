// Stands in for the beacon SDK's own BeaconReceiverListener (the SDK is not served): what the app hears of beacons and actions.
package io.tangerine.beaconreceiver.android.sdk.application;

import io.tangerine.beaconreceiver.android.sdk.service.BeaconAction;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconActionDetail;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconAreaEvent;

import java.util.HashMap;

public interface BeaconReceiverListener {
    void onError(ErrorType type, String message);

    void onEnterAction(HashMap<String, Object> param, int areaId);

    void onExitAction(HashMap<String, Object> param, int areaId);

    void tappedNotificationWithParam(BeaconAreaEvent beaconAreaEvent, BeaconActionDetail beaconActionDetail, BeaconAction beaconAction, HashMap<String, Object> param);

    void receiveNotificationParam(BeaconAreaEvent beaconAreaEvent, BeaconActionDetail beaconActionDetail, BeaconAction beaconAction, HashMap<String, Object> param);

    void getURLSchemeinWebview(BeaconAreaEvent areaEvent, BeaconActionDetail actionDetail, BeaconAction action, HashMap<String, Object> param, String tgrUrl);
}
