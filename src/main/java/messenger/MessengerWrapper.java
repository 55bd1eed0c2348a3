/*
 * Wraps a service binder as either a platform Messenger or a MessengerCompat, chosen from the
 * binder's interface descriptor, so exactly one of the two fields is non-null.
 */
package messenger;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;

public final class MessengerWrapper {

    public final Messenger messenger;
    public final MessengerCompat compat;

    public MessengerWrapper(IBinder iBinder) throws RemoteException {
        String str = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(str)) {
            this.messenger = new Messenger(iBinder);
            this.compat = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(str)) {
            this.compat = new MessengerCompat(iBinder);
            this.messenger = null;
        } else {
            String descriptor = String.valueOf(str);

            if (descriptor.length() != 0) {
                "Invalid interface descriptor: ".concat(descriptor);
            }
            // Any other descriptor, including null, ends in a RemoteException, which the
            // connecting code reports as a connection error.
            throw new RemoteException();
        }
    }
}
