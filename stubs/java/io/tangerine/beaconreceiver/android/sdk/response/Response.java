// Stands in for the beacon SDK's own Response (the SDK is not served): the status every server answer carries.
package io.tangerine.beaconreceiver.android.sdk.response;

public class Response {
    private String status;
    private String statusMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
