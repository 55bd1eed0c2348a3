// Stands in for the beacon SDK's own GetUuidListAppResponse (the SDK is not served).
package io.tangerine.beaconreceiver.android.sdk.response;

public class GetUuidListAppResponse extends Response {
}
