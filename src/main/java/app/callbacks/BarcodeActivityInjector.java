/*
 * Runs the barcode reader activity's inject() once a context becomes available to it, so injection
 * is triggered by the activity's context-available callback rather than called directly.
 */
package app.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import li.yapp.sdk.features.barcode.presentation.view.Hilt_YLBarcodeReaderActivity;

public final class BarcodeActivityInjector implements OnContextAvailableListener {
    public final Hilt_YLBarcodeReaderActivity activity;

    public BarcodeActivityInjector(Hilt_YLBarcodeReaderActivity hilt_YLBarcodeReaderActivity) {
        this.activity = hilt_YLBarcodeReaderActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
