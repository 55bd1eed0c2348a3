// Stands in for the beacon SDK's own BitmapCreator (the SDK is not served): makes an action image from its bytes.
package io.tangerine.beaconreceiver.android.sdk.service;

import android.graphics.Bitmap;

public interface BitmapCreator {
    Bitmap create(String contentType, byte[] data);
}
