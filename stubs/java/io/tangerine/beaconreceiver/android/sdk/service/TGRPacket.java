// Stands in for the beacon SDK's own TGRPacket (the SDK is not served): a Tangerine beacon's own advertisement (its id, status and sensors).
package io.tangerine.beaconreceiver.android.sdk.service;

public class TGRPacket {
    private static final TGRPacketParser PARSER = new TGRPacketParser();

    private final long serialId;
    private final long beaconId;
    private final BeaconStatus status;
    private final BeaconBattery battery;
    private final String payload;

    public TGRPacket(long serialId, long beaconId, byte[] geoHash, BeaconStatus status, BeaconBattery battery,
                     BeaconFrequency frequency, boolean charging, String payload, long firmwareVersion,
                     BeaconTxPower txPower, boolean secure, boolean startup, long newBattery,
                     BeaconFrequency lineFrequency, long mode, String firmwareType) {
        this.serialId = serialId;
        this.beaconId = beaconId;
        this.status = status;
        this.battery = battery;
        this.payload = payload;
    }

    /** The Tangerine packet of a scan record, or null when it holds none. */
    public static TGRPacket parse(byte[] scanRecord) {
        return PARSER.parse(scanRecord);
    }
}
