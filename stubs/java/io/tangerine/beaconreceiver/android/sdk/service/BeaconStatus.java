// Stands in for the beacon SDK's own BeaconStatus (the SDK is not served): a Tangerine beacon's state, the status byte's low nibble.
package io.tangerine.beaconreceiver.android.sdk.service;

public enum BeaconStatus {
    NOT_PROVISIONED, PROVISIONED, INITIALIZED, REINITIALIZED, ACTIVE, INACTIVE, REMOVED, TERMINATED, UNKNOWN, IBEACONCOMPATIBLEMODE;

    public static BeaconStatus getByByte(byte value) {
        int index = value & 0x0F;
        return index < values().length ? values()[index] : UNKNOWN;
    }
}
