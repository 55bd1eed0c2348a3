// Stands in for the beacon SDK's own BarcodeReceiverListener (the SDK is not served): what the barcode scan reports.
package io.tangerine.beaconreceiver.android.sdk.application;

public interface BarcodeReceiverListener {
    void onBarcodeDetected(String barcode);

    void onBarcodeScanFailed(ErrorType type, String message);
}
