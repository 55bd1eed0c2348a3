/*
 * Gives the Firebase messaging service its dependencies when it is created. onCreate calls inject
 * before the superclass runs, and inject asks the service component for an injector that fills
 * this service's fields. The component manager is built lazily under a lock on the first call to
 * generatedComponent or componentManager and reused afterwards.
 */
package li.yapp.sdk.core.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_YLFirebaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked creation in componentManager hands other threads a fully
     * built manager.
     */
    public volatile ServiceComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so any later call returns without
            // injecting again.
            injected = true;
            ((YLFirebaseMessagingService_GeneratedInjector) generatedComponent()).injectYLFirebaseMessagingService(((YLFirebaseMessagingService) this));;
        }
    }

    @Override
    public void onCreate() {
        // Injection comes first so the fields are already set while the superclass does its own
        // creation work.
        inject();
        super.onCreate();
    }
}
