// Stands in for the beacon SDK's own ActionLogData (the SDK is not served): a row of the action log.
package io.tangerine.beaconreceiver.android.sdk.db;

public class ActionLogData {
    private final long created;

    public ActionLogData(long actionId, short actionType, short distance, long beaconId, long created) {
        this.created = created;
    }

    public long getCreated() {
        return created;
    }
}
