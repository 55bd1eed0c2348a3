/*
 * Binder interface with one call that creates a native barcode detector from a wrapped object and
 * parcelable options.
 */
package app.codec;

import android.os.IInterface;
import android.os.RemoteException;

import remote.WrappedObject;

public interface BarcodeDetectorCreator extends IInterface {
    NativeBarcodeDetector newDetector(WrappedObject wrappedObject, DetectorOptionsParcel options) throws RemoteException;
}
