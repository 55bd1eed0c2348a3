package app.callbacks;

import android.content.Context;

import e.b_2;

import li.yapp.sdk.features.barcode.presentation.view.Hilt_YLBarcodeReaderActivity;

public final class BarcodeActivityInjector implements b_2 {
    public final Hilt_YLBarcodeReaderActivity activity;

    public BarcodeActivityInjector(Hilt_YLBarcodeReaderActivity hilt_YLBarcodeReaderActivity) {
        this.activity = hilt_YLBarcodeReaderActivity;
    }

    @Override
    public final void a(Context context) {
        // Injection is started from the context-available callback, which is given the Context,
        // but the Context itself is never used.
        this.activity.inject();
    }
}
