// Stands in for the beacon SDK's own PacketParser (the SDK is not served): finds a format's manufacturer data in an advertisement.
package io.tangerine.beaconreceiver.android.sdk.service;

/**
 * Walks the advertisement's AD structures (length, type, data) for manufacturer specific data
 * (type 0xFF) of the parser's length that starts with its company id and format id, and hands the
 * bytes after those ids to parsePacket. A structure that runs past the record's end is malformed.
 */
abstract class PacketParser<T> {
    private final byte[] companyId;
    private final byte[] formatId;
    private final int formatLength;

    PacketParser(byte[] companyId, byte[] formatId, int formatLength) {
        this.companyId = companyId;
        this.formatId = formatId == null ? new byte[0] : formatId;
        this.formatLength = formatLength;
    }

    public abstract T parsePacket(byte[] bytes, int offset);

    /** The packet, or null when the record holds none of this format. */
    public T parse(byte[] scanRecord) {
        for (int i = 0; i < scanRecord.length && scanRecord[i] != 0; i += (scanRecord[i] & 0xFF) + 1) {
            int length = scanRecord[i] & 0xFF;
            if (i + length >= scanRecord.length) {
                throw new IllegalArgumentException("AD structure at " + i + " runs past the record's end");
            }
            if (length == formatLength && scanRecord[i + 1] == (byte) 0xFF
                    && startsWith(scanRecord, i + 2, companyId) && startsWith(scanRecord, i + 2 + companyId.length, formatId)) {
                return parsePacket(scanRecord, i + 2 + companyId.length + formatId.length);
            }
        }
        return null;
    }

    private static boolean startsWith(byte[] bytes, int offset, byte[] prefix) {
        for (int i = 0; i < prefix.length; i++) {
            if (bytes[offset + i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
