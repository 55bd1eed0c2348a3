// Stands in for the beacon SDK's own GetActionListForGeoAppResponse (the SDK is not served): the geofence sites near a place.
package io.tangerine.beaconreceiver.android.sdk.response;

import io.tangerine.beaconreceiver.android.sdk.service.GeoFenceReceiverActionList;

public class GetActionListForGeoAppResponse extends Response {
    private GeoFenceReceiverActionList.Site[] sites;

    public GeoFenceReceiverActionList.Site[] getSites() {
        return sites;
    }
}
