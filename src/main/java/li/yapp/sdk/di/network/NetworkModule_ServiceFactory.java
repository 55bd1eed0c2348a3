/*
 * Supplies the YLService API object: get() resolves the Application from its provider and passes
 * it to NetworkModule.service. The module is called again on every get(), with no caching here.
 */
package li.yapp.sdk.di.network;

import android.app.Application;

import dagger.internal.Preconditions;

import li.yapp.sdk.model.api.YLService;

import javax.inject.Provider;

public final class NetworkModule_ServiceFactory implements Provider {
    public final NetworkModule module;
    public final Provider<Application> applicationProvider;

    public NetworkModule_ServiceFactory(NetworkModule networkModule, Provider<Application> provider) {
        this.module = networkModule;
        this.applicationProvider = provider;
    }

    @Override
    public YLService get() {
        return service(this.module, this.applicationProvider.get());
    }

    public static NetworkModule_ServiceFactory create(NetworkModule networkModule, Provider<Application> provider) {
        return new NetworkModule_ServiceFactory(networkModule, provider);
    }

    public static YLService service(NetworkModule networkModule, Application application) {
        YLService service = networkModule.service(application);
        // A null service from the module is rejected with NullPointerException, so a missing API
        // object fails at injection rather than at the first request.
        Preconditions.checkNotNullFromProvides(service);
        return service;
    }
}
