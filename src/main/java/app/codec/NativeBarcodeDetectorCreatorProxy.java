/*
 * Client-side binder proxy that asks a remote service to create a native barcode detector.
 * newDetector writes the wrapped object's binder and the options into a request parcel, then sends
 * transaction 1. It turns the binder in the reply into a detector, and uses a local interface
 * directly when the binder has one in this process.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import remote.WrappedObject;

public final class NativeBarcodeDetectorCreatorProxy extends RemoteBinderProxy implements BarcodeDetectorCreator {

    public NativeBarcodeDetectorCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override // app.codec.BarcodeDetectorCreator
    public final NativeBarcodeDetector newDetector(WrappedObject wrappedObject, DetectorOptionsParcel options) throws RemoteException {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // reading the field makes sure the parcel helpers are loaded first
        int i = ParcelHelpers.MARKER;
        obtainRequestParcel.writeStrongBinder(wrappedObject);
        // A 1 before the options marks them as present, so the receiver then reads the options
        // that follow.
        obtainRequestParcel.writeInt(1);
        options.writeToParcel(obtainRequestParcel, 0);
        Parcel transactAndRead = transactAndRead(1, obtainRequestParcel);
        IBinder readStrongBinder = transactAndRead.readStrongBinder();
        NativeBarcodeDetector detector = null;
        // If the reply binder is null, the method returns a null detector.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            if (queryLocalInterface instanceof NativeBarcodeDetector) {
                detector = (NativeBarcodeDetector) queryLocalInterface;
            } else {
                detector = new NativeBarcodeDetector(readStrongBinder);
            }
        }
        // The reply parcel is recycled only after the binder has been read from it.
        transactAndRead.recycle();
        return detector;
    }
}
