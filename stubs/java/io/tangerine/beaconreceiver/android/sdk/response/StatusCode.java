// Stands in for the beacon SDK's own StatusCode (the SDK is not served): the server's status strings.
package io.tangerine.beaconreceiver.android.sdk.response;

public enum StatusCode {
    OK("200"), INVALID_ACCESS_TOKEN("10002"), NO_ACTION_FOUND("30003"), UNKNOWN("");

    private final String code;

    StatusCode(String code) {
        this.code = code;
    }

    /** UNKNOWN for a status this list does not name. */
    public static StatusCode getByCode(String code) {
        for (StatusCode statusCode : values()) {
            if (statusCode.code.equals(code)) {
                return statusCode;
            }
        }
        return UNKNOWN;
    }
}
