// Stands in for the beacon SDK's own HandsetId (the SDK is not served): which id names the handset to the server.
package io.tangerine.beaconreceiver.android.sdk.application;

public class HandsetId {
    public enum Type { UUID, ADID }
}
