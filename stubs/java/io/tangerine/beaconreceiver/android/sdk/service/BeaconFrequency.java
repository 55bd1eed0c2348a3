// Stands in for the beacon SDK's own BeaconFrequency (the SDK is not served): a beacon's advertising interval.
package io.tangerine.beaconreceiver.android.sdk.service;

public enum BeaconFrequency {
    MS_100, MS_200, MS_300, MS_500, MS_1000, MS_2000, UNKNOWN;

    /** From the byte's low nibble. */
    public static BeaconFrequency getByByte(byte value) {
        return of(value & 0x0F);
    }

    /** From the byte's high nibble (newer firmware). */
    public static BeaconFrequency getByByteN(byte value) {
        return of((value >> 4) & 0x0F);
    }

    private static BeaconFrequency of(int index) {
        return index < values().length ? values()[index] : UNKNOWN;
    }
}
