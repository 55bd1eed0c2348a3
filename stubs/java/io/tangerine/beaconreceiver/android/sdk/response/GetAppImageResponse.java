// Stands in for the beacon SDK's own GetAppImageResponse (the SDK is not served): an action image's bytes.
package io.tangerine.beaconreceiver.android.sdk.response;

public class GetAppImageResponse extends Response {
    private transient byte[] imageData;
    private transient String contentType;

    public byte[] getImageData() {
        return imageData;
    }

    public void setImageData(byte[] imageData) {
        this.imageData = imageData;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
