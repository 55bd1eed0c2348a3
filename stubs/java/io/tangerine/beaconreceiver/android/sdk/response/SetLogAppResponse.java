// Stands in for the beacon SDK's own SetLogAppResponse (the SDK is not served): a log upload's answer.
package io.tangerine.beaconreceiver.android.sdk.response;

public class SetLogAppResponse extends Response {
}
