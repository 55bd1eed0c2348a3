// Stands in for the beacon SDK's own SetLogBeaconResponse (the SDK is not served): a log upload's answer.
package io.tangerine.beaconreceiver.android.sdk.response;

public class SetLogBeaconResponse extends Response {
}
