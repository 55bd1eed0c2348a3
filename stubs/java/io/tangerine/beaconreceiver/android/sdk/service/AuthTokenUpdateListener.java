// Stands in for the beacon SDK's own AuthTokenUpdateListener (the SDK is not served).
package io.tangerine.beaconreceiver.android.sdk.service;

import io.tangerine.beaconreceiver.android.sdk.application.ErrorType;

public interface AuthTokenUpdateListener {
    void onAccessTokenRefreshed(String accessToken, long accessTokenExpirationDate);

    void onError(ErrorType type, String message);
}
