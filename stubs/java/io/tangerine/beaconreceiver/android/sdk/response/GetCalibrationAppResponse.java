// Stands in for the beacon SDK's own GetCalibrationAppResponse (the SDK is not served).
package io.tangerine.beaconreceiver.android.sdk.response;

public class GetCalibrationAppResponse extends Response {
}
