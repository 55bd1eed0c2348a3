// Stands in for the beacon SDK's own TGRException (the SDK is not served): the error its server calls raise.
package io.tangerine.beaconreceiver.android.sdk;

public class TGRException extends Exception {
    public TGRException(String message) {
        super(message);
    }

    public TGRException(Throwable cause) {
        super(cause);
    }
}
