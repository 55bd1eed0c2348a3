// Stands in for the beacon SDK's own LocationManager (the SDK is not served): the app's source of the device's location for the logs.
package io.tangerine.beaconreceiver.android.sdk.application;

public interface LocationManager {
    double getLatitude();

    double getLongitude();

    void requestLocationUpdates();

    void removeLocationUpdates();
}
