// Stands in for the beacon SDK's own BeaconAreaEvent (the SDK is not served): the device coming into a beacon's area.
package io.tangerine.beaconreceiver.android.sdk.service;

import io.tangerine.beaconreceiver.android.sdk.application.Beacon;

public class BeaconAreaEvent {
    private final Beacon beacon;
    private final BeaconIdentity identity;
    private final int rssi;
    private final BeaconProximity proximity;

    public BeaconAreaEvent(Beacon beacon, BeaconIdentity identity, int rssi, BeaconProximity proximity) {
        this.beacon = beacon;
        this.identity = identity;
        this.rssi = rssi;
        this.proximity = proximity;
    }

    public int getBeaconId() {
        return beacon.getBeaconId();
    }

    public Beacon getBeacon() {
        return beacon;
    }

    public BeaconIdentity getIdentity() {
        return identity;
    }

    public int getRssi() {
        return rssi;
    }

    public BeaconProximity getProximity() {
        return proximity;
    }
}
