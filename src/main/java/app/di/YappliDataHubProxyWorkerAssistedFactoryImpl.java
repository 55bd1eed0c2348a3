package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import li.yapp.sdk.analytics.YappliDataHubProxy;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_AssistedFactory;
import li.yapp.sdk.analytics.YappliDataHubProxy_Worker_Factory;
import li.yapp.sdk.core.presentation.ActivationManager;

/**
 * Assisted factory of the data hub worker, created by the application component's provider id 1.
 * The context and worker parameters come from the work runtime; the other dependencies are
 * resolved through the component each time a worker is created.
 */
public final class YappliDataHubProxyWorkerAssistedFactoryImpl implements YappliDataHubProxy_Worker_AssistedFactory {
    public final AppComponent.SwitchingProvider<?> switchingProvider;

    public YappliDataHubProxyWorkerAssistedFactoryImpl(AppComponent.SwitchingProvider<?> switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public YappliDataHubProxy.Worker create(Context context, WorkerParameters params) {
        AppComponent component = switchingProvider.component;
        // ActivationManager is read through the placeholder provider, like every other consumer.
        return YappliDataHubProxy_Worker_Factory.newInstance(
                context,
                params,
                AppComponent.provideDefaultManager(component),
                (ActivationManager) component.activationManagerProvider.get(),
                component.yappliAnalyticsDataDao.get(),
                component.ylAnalyticsService.get(),
                component.adIdManager.get()
        );
    }
}
