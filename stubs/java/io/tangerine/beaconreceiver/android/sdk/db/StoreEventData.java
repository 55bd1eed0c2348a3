// Stands in for the beacon SDK's own StoreEventData (the SDK is not served): a row of the store events.
package io.tangerine.beaconreceiver.android.sdk.db;

public class StoreEventData {
    private String name;
    private long beaconId;
    private long siteId;
    private long floorId;
    private short type;
    private long created;
    private long modified;

    public void setName(String name) {
        this.name = name;
    }

    public void setBeaconId(long beaconId) {
        this.beaconId = beaconId;
    }

    public long getSiteId() {
        return siteId;
    }

    public void setSiteId(long siteId) {
        this.siteId = siteId;
    }

    public long getFloorId() {
        return floorId;
    }

    public void setFloorId(long floorId) {
        this.floorId = floorId;
    }

    public void setType(short type) {
        this.type = type;
    }

    public void setCreated(long created) {
        this.created = created;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }
}
