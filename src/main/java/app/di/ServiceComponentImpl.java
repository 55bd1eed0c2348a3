package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;

import li.yapp.sdk.core.service.YLFirebaseMessagingService;
import li.yapp.sdk.core.service.YLFirebaseMessagingService_MembersInjector;

/**
 * Object graph of one service. It has no bindings of its own: every member comes from the
 * application component, resolved when the service is injected.
 */
public final class ServiceComponentImpl extends ServiceEntryPoint implements ServiceComponent {
    public final AppComponent appComponent;
    public final Service service;

    public ServiceComponentImpl(AppComponent appComponent, Service service) {
        this.appComponent = appComponent;
        this.service = service;
    }

    @Override
    public void injectYLFirebaseMessagingService(
            YLFirebaseMessagingService yLFirebaseMessagingService) {
        // requestCacheObservable() builds a new observable on every call; the notifier and the
        // messaging use case are the application's shared instances.
        YLFirebaseMessagingService_MembersInjector.injectRequestCacheObservable(yLFirebaseMessagingService, appComponent.requestCacheObservable());
        YLFirebaseMessagingService_MembersInjector.injectNotifier(yLFirebaseMessagingService, appComponent.ylNotifier.get());
        YLFirebaseMessagingService_MembersInjector.injectFirebaseCloudMessagingUseCase(yLFirebaseMessagingService, appComponent.firebaseCloudMessagingUseCase.get());
    }
}
