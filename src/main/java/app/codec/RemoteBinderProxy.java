/*
 * Wraps an IBinder for hand-written binder calls. obtainRequestParcel starts a request stamped
 * with the interface descriptor. transactAndRead and transactAndCheck send that request with a
 * transaction code, always recycle it, and rethrow any exception the remote side wrote into the
 * reply.
 */
package app.codec;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base implementation of IInterface for interacting with a remote binder service using the
 * provided descriptor token.
 */
public class RemoteBinderProxy implements IInterface {

    public final IBinder binder;
    public final String descriptor;

    public RemoteBinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    public final Parcel transactAndRead(int n, Parcel obtain) throws RemoteException {
        Parcel obtain2 = Parcel.obtain();
        try {
            // Flags 0 makes this a synchronous call that blocks until the reply parcel is filled.
            binder.transact(n, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2;
        } catch (RuntimeException e) {
            // On success the reply is returned without being recycled, so the caller owns it and
            // must recycle it after reading. It is recycled here only when a RuntimeException
            // escapes.
            obtain2.recycle();
            throw e;
        } finally {
            obtain.recycle();
        }
    }

    public final void transactAndCheck(int n, Parcel obtain) throws RemoteException {
        Parcel obtain2 = Parcel.obtain();
        try {
            binder.transact(n, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain.recycle();
            obtain2.recycle();
        }
    }
}
