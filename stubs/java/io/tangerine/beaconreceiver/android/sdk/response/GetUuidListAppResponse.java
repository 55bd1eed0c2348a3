// Stands in for the beacon SDK's own GetUuidListAppResponse (the SDK is not served): the proximity UUIDs the scan looks for.
package io.tangerine.beaconreceiver.android.sdk.response;

import java.util.List;

public class GetUuidListAppResponse extends Response {
    private List<String> uuids;

    public List<String> getUuids() {
        return uuids;
    }
}
