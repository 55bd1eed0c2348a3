// Stands in for the beacon SDK's own ServiceTask (the SDK is not served): matches what the scan and the geofences see against the server's actions.
package io.tangerine.beaconreceiver.android.sdk.service;

import android.bluetooth.BluetoothDevice;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceTask {
    /** The beacon data collected in one receive period. */
    public static class Data {
    }

    private final BeaconReceiverService mService;
    private final Set<BeaconIdentity> inArea = ConcurrentHashMap.newKeySet();

    ServiceTask(BeaconReceiverService service) {
        mService = service;
    }

    /**
     * The first sighting of a beacon that the action list names is its area's ENTER event: the
     * listener hears of the beacon, then takes each of its ENTER actions whose trigger distance
     * reaches as far as the beacon is. Later sightings of a beacon already in the area fire nothing.
     */
    public void handleIBeaconPacket(BluetoothDevice device, int rssi, IBeaconPacket packet) {
        BeaconReceiverServiceListener listener = mService.getBeaconReceiverServiceListener();
        BeaconReceiverActionList actionList = mService.getActionListManager().getActionList();
        BeaconIdentity identity = new BeaconIdentity(packet.getProximityUuid(), packet.getMajor(), packet.getMinor());
        List<BeaconAction> actions = actionList == null ? null : actionList.getActions(identity);
        if (listener == null || actions == null || actions.isEmpty() || !inArea.add(identity)) {
            return;
        }
        BeaconProximity proximity = BeaconProximity.of(rssi, packet.getPower());
        BeaconAreaEvent event = new BeaconAreaEvent(actions.get(0).getBeacon(), identity, rssi, proximity);
        listener.onDetectBeacon(event, true, mService.getPackageName());
        for (BeaconAction action : actions) {
            BeaconProximity distance = action.getTriggerDistance();
            if (action.getTriggerTiming() == BeaconAction.Timing.ENTER
                    && (distance == null || proximity.ordinal() <= distance.ordinal())) {
                listener.onTakeAction(event, action, true);
            }
        }
    }

    /** A geofence site entered: its action is the listener's to carry out. */
    public void onGeoFenceService(GeoFenceReceiverActionList.Site site) {
        BeaconReceiverServiceListener listener = mService.getBeaconReceiverServiceListener();
        if (listener != null) {
            listener.executeGeoFenceAction(site);
        }
    }
}
