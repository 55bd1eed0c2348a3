/*
 * Decodes a fixed-layout beacon advertisement payload into a TGRPacket by reading bytes at fixed
 * positions relative to a caller-supplied start offset. The base class receives the company id, a
 * null value and the format length. Multi-byte numbers are read big-endian through two helpers.
 * The firmware version read from the payload decides whether the extended fields are decoded or
 * left at their defaults.
 */
package io.tangerine.beaconreceiver.android.sdk.service;

import android.util.Base64;

import java.util.Arrays;
import java.util.Objects;

class TGRPacketParser extends PacketParser<TGRPacket> {

    private static final byte[] COMPANY_ID = {78, 01};

    private static final int FORMAT_LENGTH = 27;

    /**
     * Offsets are relative to the offset given to parsePacket. Serial id uses bytes 0–3, beacon id
     * 4–7, the geo hash 8–17, and firmware 20–21. Byte 18 is shared by status, battery and mode,
     * and byte 19 by both frequencies.
     */
    private static final int SERIAL_ID_OFFSET = 0;
    private static final int BEACON_ID_OFFSET = 4;
    private static final int GEO_HASH_OFFSET = 8;
    private static final int GEO_HASH_SIZE = 10;
    private static final int BEACON_STATUS_OFFSET = 18;
    private static final int BEACON_BATTERY_OFFSET = 18;
    /**
     * The top bit of byte 18 marks charging, so 0x85 reads as charging and 0x05 does not.
     */
    private static final byte BEACON_BATTERY_CHARGING_MASK = (byte) 0b1000_0000;
    private static final int BEACON_MODE_OFFSET = 18;
    private static final int BEACON_FREQUENCY_OFFSET = 19;
    private static final int BEACON_LINE_FREQUENCY_OFFSET = 19;
    private static final int BEACON_FIRMWARE_OFFSET = 20;
    private static final int BEACON_NEW_BATTERY_OFFSET = 17;
    private static final byte BEACON_NEW_BATTERY_MASK = (byte) 0b0111_1111;
    private static final byte PACKET_TYPE_MASK = (byte) 0b0000_1111;
    /**
     * A negative offset reads the byte two positions before the start offset, so the caller's
     * offset must be at least 2.
     */
    private static final int PACKET_TYPE_OFFSET = -2;

    private static final int STARTUP_FLAG_OFFSET = -2;
    /**
     * The startup and secure flags are bits 5 and 4 of that same byte before the start offset.
     */
    private static final byte STARTUP_MASK = (byte) 0b0010_0000;
    private static final int SECURE_FLAG_OFFSET = -2;
    private static final byte SECURE_MASK = (byte) 0b0001_0000;

    public TGRPacketParser() {
        super(COMPANY_ID, null, FORMAT_LENGTH);
    }

    @Override
    public TGRPacket parsePacket(byte[] bytes, int offset) {

        final long serialId = parseSerialId(bytes, offset + SERIAL_ID_OFFSET);
        final long beaconId = parseBeaconId(bytes, offset + BEACON_ID_OFFSET);
        final long firmwareVersion = parseFirmwareVersion(bytes, offset + BEACON_FIRMWARE_OFFSET);
        final byte[] geoHash = Arrays.copyOfRange(bytes, offset + GEO_HASH_OFFSET, offset + GEO_HASH_OFFSET + GEO_HASH_SIZE);
        // Status and battery are both decoded from the whole byte 18, including the charging bit.
        final BeaconStatus beaconStatus = BeaconStatus.getByByte(bytes[offset + BEACON_STATUS_OFFSET]);
        BeaconBattery beaconBattery = BeaconBattery.getByByte(bytes[offset + BEACON_BATTERY_OFFSET]);
        BeaconFrequency beaconFrequency = BeaconFrequency.getByByte(bytes[offset + BEACON_FREQUENCY_OFFSET]);
        BeaconTxPower beaconTxPower = BeaconTxPower.getByByte(bytes[offset + BEACON_FREQUENCY_OFFSET], 4);

        final boolean beaconBatteryCharging = (bytes[offset + BEACON_BATTERY_OFFSET] & BEACON_BATTERY_CHARGING_MASK) != 0;
        // The payload copy uses absolute array indices 5 through 30, which is 26 bytes, whatever
        // the offset. It is Base64-encoded without line breaks.
        final byte[] bytePayload = Arrays.copyOfRange(bytes, 5, 31);
        String myPayload = new String(Base64.encode(bytePayload, Base64.NO_WRAP));
        // These defaults are what packets from older firmware report.
        boolean startupFlag = false;
        boolean secureFlag = false;
        long newBeaconBatteryData = 0;
        String firmwareTypeStr = "nRF51";
        long beaconModeData = 0;

        BeaconFrequency beaconLineFrequency;
        beaconLineFrequency = BeaconFrequency.getByByte(bytes[offset + BEACON_LINE_FREQUENCY_OFFSET]);
        // nRF52 firmware packets carry additional fields
        if (firmwareVersion >= 41073) {
            final byte[] bytePayload_ut = Arrays.copyOfRange(bytes, 5, 31);
            myPayload = new String(Base64.encode(bytePayload_ut, Base64.NO_WRAP));
            firmwareTypeStr = "nRF52";
            // Each flag is true when its bit is clear. A byte of 0x20 gives startupFlag false and
            // secureFlag true.
            startupFlag = ((bytes[offset + STARTUP_FLAG_OFFSET] & STARTUP_MASK) >>> 5) != 1;
            secureFlag = ((bytes[offset + SECURE_FLAG_OFFSET] & SECURE_MASK) >>> 4) != 1;
            // Transmit power is re-read from offset + 16, three bytes before the frequency byte.
            beaconTxPower = BeaconTxPower.getByByte(bytes[offset + BEACON_FREQUENCY_OFFSET - 3], 0);
            // Keeps the low seven bits of byte 17, so 0xE4 becomes 100.
            newBeaconBatteryData = bytes[offset + BEACON_NEW_BATTERY_OFFSET] & BEACON_NEW_BATTERY_MASK;
            // Extended firmware decodes the frequency with the N variant from the same byte 19.
            beaconFrequency = BeaconFrequency.getByByteN(bytes[offset + BEACON_FREQUENCY_OFFSET]);
            beaconLineFrequency = BeaconFrequency.getByByte(bytes[offset + BEACON_LINE_FREQUENCY_OFFSET]);
            // The byte is masked before shifting, so a status byte of 0x90 yields 9.
            beaconModeData = (((long) (bytes[offset + BEACON_STATUS_OFFSET] & 0xFF)) >>> 4);

            Objects.toString(beaconFrequency);
            Objects.toString(beaconLineFrequency);
        }

        return new TGRPacket(
                serialId,
                beaconId,
                geoHash,
                beaconStatus,
                beaconBattery,
                beaconFrequency,
                beaconBatteryCharging,
                myPayload,
                firmwareVersion,
                beaconTxPower,
                secureFlag,
                startupFlag,
                newBeaconBatteryData,
                beaconLineFrequency,
                beaconModeData,
                firmwareTypeStr
        );
    }

    private static long parseSerialId(byte[] bytes, int offset) {
        return parseBE4BytesAsLong(bytes, offset);
    }

    private static long parseFirmwareVersion(byte[] bytes, int offset) {
        return parseBE2BytesAsLong(bytes, offset);
    }

    private static long parseBeaconId(byte[] bytes, int offset) {
        return parseBE4BytesAsLong(bytes, offset);
    }

    /**
     * Masking each byte with 0xFF stops sign extension. Bytes 00 00 01 02 give 258, and 0xFF x4
     * gives 4294967295, never a negative value.
     */
    private static long parseBE4BytesAsLong(byte[] bytes, int offset) {
        return (((long) (bytes[offset + 0] & 0xFF)) << 24) |
                (((long) (bytes[offset + 1] & 0xFF)) << 16) |
                (((long) (bytes[offset + 2] & 0xFF)) << 8) |
                (((long) (bytes[offset + 3] & 0xFF)) << 0);
    }

    /**
     * Bytes 0x01 0x2C give 300, and the result ranges from 0 to 65535.
     */
    private static long parseBE2BytesAsLong(byte[] bytes, int offset) {
        return (((long) (bytes[offset + 0] & 0xFF)) << 8) |
                (((long) (bytes[offset + 1] & 0xFF)) << 0);
    }
}
