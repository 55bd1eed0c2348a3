/*
 * Injects the geofence broadcast receiver's dependencies once, the first time it gets a broadcast.
 * onReceive calls inject, which looks up the Application's Hilt component and asks it to fill this
 * receiver's fields. A volatile flag is checked twice, once outside and once inside a lock, so
 * concurrent first calls inject only once and later calls skip the lock.
 */
package li.yapp.sdk.core.receiver;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_YLGeoFenceBroadcastReceiver extends BroadcastReceiver {
    /**
     * Read without the lock on the fast path; volatile makes the write at the end of inject
     * visible to other threads.
     */
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    public void inject(Context context) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    // Contexts.getApplication maps the application context to an Application; only its result is
                    // checked below.
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    Object applicationCasted = application;
                    // Fails fast when the Application holds no Hilt component, naming the class
                    // actually found.
                    if (!(applicationCasted instanceof GeneratedComponentManager)) {
                        throw new IllegalArgumentException(String.format(
                                "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: %s",
                                applicationCasted.getClass()));
                    }
                    ((YLGeoFenceBroadcastReceiver_GeneratedInjector) ((GeneratedComponentManager) applicationCasted)
                            .generatedComponent()).injectYLGeoFenceBroadcastReceiver(((YLGeoFenceBroadcastReceiver) this));
                    // Set only after injection returns, so a thrown exception leaves the receiver
                    // uninjected and the next onReceive tries again.
                    injected = true;
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A subclass that overrides onReceive must reach this call through super before it uses
        // its injected fields.
        inject(context);
    };
}
