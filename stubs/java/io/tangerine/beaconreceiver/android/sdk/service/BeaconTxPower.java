// Stands in for the beacon SDK's own BeaconTxPower (the SDK is not served): a beacon's transmit power level.
package io.tangerine.beaconreceiver.android.sdk.service;

public enum BeaconTxPower {
    DBM_MINUS_20, DBM_MINUS_16, DBM_MINUS_12, DBM_MINUS_8, DBM_MINUS_4, DBM_0, DBM_4, UNKNOWN;

    /** From the four bits of the byte that start at shift. */
    public static BeaconTxPower getByByte(byte value, int shift) {
        int index = (value >> shift) & 0x0F;
        return index < values().length ? values()[index] : UNKNOWN;
    }
}
