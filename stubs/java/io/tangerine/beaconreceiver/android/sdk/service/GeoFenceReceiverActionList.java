// Stands in for the beacon SDK's own GeoFenceReceiverActionList (the SDK is not served): the geofence sites near the device and their actions.
package io.tangerine.beaconreceiver.android.sdk.service;

public class GeoFenceReceiverActionList {
    public final Site[] sites;

    public GeoFenceReceiverActionList(Site[] sites) {
        this.sites = sites == null ? new Site[0] : sites;
    }

    /** A site: its centre, the fence's radius in metres and the action fired on entering it. */
    public static class Site {
        public int siteID;
        public String siteName;
        public String latitude;
        public String longitude;
        public float geoFenceRadius;
        public BeaconAction actions;
    }
}
