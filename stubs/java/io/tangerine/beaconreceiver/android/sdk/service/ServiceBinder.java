// Stands in for the beacon SDK's own ServiceBinder (the SDK is not served): what BeaconReceiverService hands a bound client.
package io.tangerine.beaconreceiver.android.sdk.service;

import android.os.Binder;

class ServiceBinder extends Binder {
    private final ApiImpl apiImpl;

    ServiceBinder(ApiImpl apiImpl) {
        this.apiImpl = apiImpl;
    }

    ApiImpl getApiImpl() {
        return apiImpl;
    }
}
