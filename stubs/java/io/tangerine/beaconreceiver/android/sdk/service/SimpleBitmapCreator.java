// Stands in for the beacon SDK's own SimpleBitmapCreator (the SDK is not served): decodes the image bytes as they are.
package io.tangerine.beaconreceiver.android.sdk.service;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

class SimpleBitmapCreator implements BitmapCreator {
    @Override
    public Bitmap create(String contentType, byte[] data) {
        return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
    }
}
