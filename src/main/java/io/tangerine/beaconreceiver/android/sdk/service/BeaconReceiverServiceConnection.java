/*
 * Bridges Android service-binding callbacks to a BeaconReceiverServiceListener. On connect it
 * registers that listener with the bound service's ApiImpl; on disconnect it only forwards the
 * event.
 */
package io.tangerine.beaconreceiver.android.sdk.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public class BeaconReceiverServiceConnection implements ServiceConnection {

    private final BeaconReceiverServiceListener mListener;
    private ApiImpl mApiImpl;

    public BeaconReceiverServiceConnection(BeaconReceiverServiceListener listener){
        if(listener == null)
            throw new IllegalArgumentException("listener is null.");

        mListener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // The cast assumes the binder is a ServiceBinder. Registration runs before
        // onBeaconReceiverConnected, so the listener is already attached when it first uses the
        // api.
        mApiImpl = ((ServiceBinder)service).getApiImpl();
        mApiImpl.registerListener(mListener);
        mListener.onBeaconReceiverConnected(mApiImpl);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name){
        mListener.onBeaconReceiverDisconnected();
    }

    /**
     * Unregisters listener from beacon receiver service.
     */
    public void unregisterListener(){
        // Before any connection mApiImpl is null, so this call does nothing.
        if(mApiImpl == null)
            return;
        mApiImpl.unregisterListener(mListener);
    }

}
