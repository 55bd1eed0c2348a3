// Stands in for the beacon SDK's own BeaconActionImageEntry (the SDK is not served): an image of an action's detail.
package io.tangerine.beaconreceiver.android.sdk.service;

public class BeaconActionImageEntry {
    private int imageId;
    private String fileName;
    private int order;

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
