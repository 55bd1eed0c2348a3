/*
 * Decodes an iBeacon-style advertisement payload into an IBeaconPacket. The constructor passes a
 * company id, a format id and a 26-byte length to PacketParser. parsePacket then reads, at fixed
 * offsets from the given start, a 16-byte UUID, a big-endian major and minor, and a signed power
 * byte.
 */
package io.tangerine.beaconreceiver.android.sdk.service;

import java.util.Arrays;
import java.util.UUID;

class IBeaconPacketParser extends PacketParser<IBeaconPacket> {
    private static final int FORMAT_LENGTH = 26;
    private static final int PROXIMITY_UUID_SIZE = 16;

    private static final int PROXIMITY_UUID_OFFSET = 0;
    private static final int MAJOR_OFFSET = 16;
    private static final int MINOR_OFFSET = 18;
    private static final int POWER_OFFSET = 20;

    private static final byte[] COMPANY_ID =
            new byte[]{(byte) 0x4c, (byte) 0x00};
    private static final byte[] FORMAT_ID =
            new byte[]{(byte) 0x02, (byte) 0x15};

    public IBeaconPacketParser(){
        super(COMPANY_ID, FORMAT_ID, FORMAT_LENGTH);
    }

    @Override
    public IBeaconPacket parsePacket(byte[] data, int offset) {
        // The caller must leave at least 21 bytes after offset. The major, minor and power reads
        // index up to offset+20 and throw ArrayIndexOutOfBoundsException past the end of the
        // array.
        UUID proximityUuid = UUID.fromString(convertToUuidName(Arrays.copyOfRange(
                data, offset + PROXIMITY_UUID_OFFSET, offset + PROXIMITY_UUID_OFFSET + PROXIMITY_UUID_SIZE)));
        int major = parseMajor(data, offset + MAJOR_OFFSET);
        int minor = parseMinor(data, offset + MINOR_OFFSET);
        int power = parsePower(data, offset + POWER_OFFSET);

        return new IBeaconPacket(proximityUuid, major, minor, power);
    }


    private static String convertToUuidName(byte[] uuidBytes) {
        // Produces the standard 8-4-4-4-12 lowercase hex form that UUID.fromString accepts. toUInt
        // makes byte 0xAB print as "ab" instead of "ffffffab".
        return String.format("%02x%02x%02x%02x-%02x%02x-%02x%02x-%02x" +
                        "%02x-%02x%02x%02x%02x%02x%02x", toUInt(uuidBytes[0]),
                toUInt(uuidBytes[1]), toUInt(uuidBytes[2]), toUInt(uuidBytes[3]), toUInt(uuidBytes[4]), toUInt(uuidBytes[5]),
                toUInt(uuidBytes[6]), toUInt(uuidBytes[7]), toUInt(uuidBytes[8]), toUInt(uuidBytes[9]),
                toUInt(uuidBytes[10]), toUInt(uuidBytes[11]), toUInt(uuidBytes[12]), toUInt(uuidBytes[13]),
                toUInt(uuidBytes[14]), toUInt(uuidBytes[15]));
    }

    private static int parseBE2BytesAsInt(byte[] data, int offset) {
        // Big-endian: bytes 0x01, 0x2C give (1 << 8) | 44 = 300, so results range from 0 to 65535.
        return ((toUInt(data[offset + 0]) << 8) | (toUInt(data[offset + 1]) << 0));
    }

    private int parseMajor(byte[] data, int offset) {
        return parseBE2BytesAsInt(data, offset);
    }

    private int parseMinor(byte[] data, int offset) {
        return parseBE2BytesAsInt(data, offset);
    }

    private int parsePower(byte[] data, int p) {
        // The byte is not masked, so it is sign-extended: 0xC5 reads as -59.
        return data[p];
    }

    private static int toUInt(byte value) {
        return value & 0xff;
    }

}
