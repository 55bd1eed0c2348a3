// Stands in for the beacon SDK's own BeaconBattery (the SDK is not served): a Tangerine beacon's battery level, bits 4 to 6 of its status byte.
package io.tangerine.beaconreceiver.android.sdk.service;

public enum BeaconBattery {
    UNKNOWN, PERCENTAGE_025, PERCENTAGE_050, PERCENTAGE_075, PERCENTAGE_100, FEED;

    public static BeaconBattery getByByte(byte value) {
        int index = (value >> 4) & 0x07;
        return index < values().length ? values()[index] : UNKNOWN;
    }
}
