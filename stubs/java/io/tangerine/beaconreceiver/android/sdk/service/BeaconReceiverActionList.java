// Stands in for the beacon SDK's own BeaconReceiverActionList (the SDK is not served): the server's beacons and their actions.
package io.tangerine.beaconreceiver.android.sdk.service;

import io.tangerine.beaconreceiver.android.sdk.application.Beacon;
import io.tangerine.beaconreceiver.android.sdk.response.GetActionListAppResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BeaconReceiverActionList {
    private final Map<BeaconIdentity, List<BeaconAction>> actions = new HashMap<>();

    public BeaconReceiverActionList(GetActionListAppResponse response) {
        if (response.getBeacons() == null) {
            return;
        }
        for (GetActionListAppResponse.BeaconEntry entry : response.getBeacons()) {
            Beacon beacon = new Beacon(entry.beaconID, entry.major, entry.minor, entry.siteName, "", "", "", "");
            beacon.setSiteId(entry.siteID);
            List<BeaconAction> list = new ArrayList<>();
            if (entry.actions != null) {
                for (BeaconAction action : entry.actions) {
                    action.setBeacon(beacon);
                    list.add(action);
                }
            }
            actions.put(new BeaconIdentity(UUID.fromString(entry.uuid), entry.major, entry.minor), list);
        }
    }

    /** The actions of a beacon, empty for a beacon the list does not name. */
    public List<BeaconAction> getActions(BeaconIdentity identity) {
        List<BeaconAction> list = actions.get(identity);
        return list == null ? new ArrayList<>() : list;
    }
}
