// Stands in for the beacon SDK's own IBeaconPacket (the SDK is not served): an iBeacon advertisement.
package io.tangerine.beaconreceiver.android.sdk.service;

import java.util.UUID;

public class IBeaconPacket {
    private static final IBeaconPacketParser PARSER = new IBeaconPacketParser();

    private final UUID proximityUuid;
    private final int major;
    private final int minor;
    private final int power;

    public IBeaconPacket(UUID proximityUuid, int major, int minor, int power) {
        this.proximityUuid = proximityUuid;
        this.major = major;
        this.minor = minor;
        this.power = power;
    }

    /** The iBeacon packet of a scan record, or null when it holds none. */
    public static IBeaconPacket parse(byte[] scanRecord) {
        return PARSER.parse(scanRecord);
    }

    public UUID getProximityUuid() {
        return proximityUuid;
    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    /** The measured power at 1 m, in dBm. */
    public int getPower() {
        return power;
    }
}
