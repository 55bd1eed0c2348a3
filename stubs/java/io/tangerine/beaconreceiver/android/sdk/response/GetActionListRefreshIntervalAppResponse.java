// Stands in for the beacon SDK's own GetActionListRefreshIntervalAppResponse (the SDK is not served).
package io.tangerine.beaconreceiver.android.sdk.response;

public class GetActionListRefreshIntervalAppResponse extends Response {
}
