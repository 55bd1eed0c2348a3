// Stands in for the beacon SDK's own GetActionListAppResponse (the SDK is not served): the app's beacons, each with its actions.
package io.tangerine.beaconreceiver.android.sdk.response;

import io.tangerine.beaconreceiver.android.sdk.service.BeaconAction;

import java.util.List;

public class GetActionListAppResponse extends Response {
    private List<BeaconEntry> beacons;

    public List<BeaconEntry> getBeacons() {
        return beacons;
    }

    public static class BeaconEntry {
        public int beaconID;
        public String uuid;
        public int major;
        public int minor;
        public long siteID;
        public String siteName;
        public List<BeaconAction> actions;
    }
}
