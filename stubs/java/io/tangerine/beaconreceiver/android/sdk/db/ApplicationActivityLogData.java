// Stands in for the beacon SDK's own ApplicationActivityLogData (the SDK is not served): a saved application log.
package io.tangerine.beaconreceiver.android.sdk.db;

public class ApplicationActivityLogData {
    private long _id;
    private String eventData;
    private double latDevice;
    private double longDevice;
    private int status;
    private String tsDevice;

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getEventData() {
        return eventData;
    }

    public void setEventData(String eventData) {
        this.eventData = eventData;
    }

    public double getLatDevice() {
        return latDevice;
    }

    public void setLatDevice(double latDevice) {
        this.latDevice = latDevice;
    }

    public double getLongDevice() {
        return longDevice;
    }

    public void setLongDevice(double longDevice) {
        this.longDevice = longDevice;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTsDevice() {
        return tsDevice;
    }

    public void setTsDevice(String tsDevice) {
        this.tsDevice = tsDevice;
    }
}
