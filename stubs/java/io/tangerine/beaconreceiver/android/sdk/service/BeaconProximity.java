// Stands in for the beacon SDK's own BeaconProximity (the SDK is not served): how near a beacon is, from its signal.
package io.tangerine.beaconreceiver.android.sdk.service;

public enum BeaconProximity {
    IMMEDIATE, NEAR, FAR, NONE;

    /**
     * From the received strength and the beacon's measured power at 1 m (the iBeacon power byte):
     * under 0.5 m IMMEDIATE, under 4 m NEAR, else FAR; NONE without a reading.
     */
    public static BeaconProximity of(int rssi, int measuredPower) {
        if (rssi == 0 || measuredPower == 0) {
            return NONE;
        }
        double metres = Math.pow(10d, (measuredPower - rssi) / 20d);
        return metres < 0.5 ? IMMEDIATE : metres < 4 ? NEAR : FAR;
    }
}
