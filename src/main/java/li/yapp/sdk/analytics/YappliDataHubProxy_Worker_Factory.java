/*
 * Creates YappliDataHubProxy.Worker instances that need both runtime values and injected services.
 * Unlike the repository factories, it does not implement Provider. get takes the Context and
 * WorkerParameters, which exist only when the work runs, and fills the other five constructor
 * arguments from its providers. The assisted factory Impl holds one of these and forwards to get.
 * A worker is therefore built in one call chain: assisted create, then get, then newInstance, then
 * the constructor.
 */
package li.yapp.sdk.analytics;

import android.content.Context;

import androidx.work.WorkerParameters;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.YLAnalyticsService;
import li.yapp.sdk.model.database.YappliAnalyticsDataDao;
import javax.inject.Provider;

public final class YappliDataHubProxy_Worker_Factory {
  /**
   * One of five providers that are read only when get is called, never at construction.
   */
  public final Provider<YLDefaultManager> defaultManagerProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public final Provider<YappliAnalyticsDataDao> analyticsDataDaoProvider;

  public final Provider<YLAnalyticsService> analyticsServiceProvider;

  public final Provider<YLAdIDManager> adIdManagerProvider;

  public YappliDataHubProxy_Worker_Factory(Provider<YLDefaultManager> defaultManagerProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<YappliAnalyticsDataDao> analyticsDataDaoProvider,
      Provider<YLAnalyticsService> analyticsServiceProvider,
      Provider<YLAdIDManager> adIdManagerProvider) {
    this.defaultManagerProvider = defaultManagerProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.analyticsDataDaoProvider = analyticsDataDaoProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.adIdManagerProvider = adIdManagerProvider;
  }

  /**
   * Providers are read fresh on each call, in the order the fields are declared. Context and
   * params pass through untouched.
   */
  public YappliDataHubProxy.Worker get(Context context, WorkerParameters params) {
    return newInstance(context, params, defaultManagerProvider.get(), activationManagerProvider.get(), analyticsDataDaoProvider.get(), analyticsServiceProvider.get(), adIdManagerProvider.get());
  }

  public static YappliDataHubProxy_Worker_Factory create(
      Provider<YLDefaultManager> defaultManagerProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<YappliAnalyticsDataDao> analyticsDataDaoProvider,
      Provider<YLAnalyticsService> analyticsServiceProvider,
      Provider<YLAdIDManager> adIdManagerProvider) {
    return new YappliDataHubProxy_Worker_Factory(defaultManagerProvider, activationManagerProvider, analyticsDataDaoProvider, analyticsServiceProvider, adIdManagerProvider);
  }

  /**
   * Argument order must match the Worker constructor exactly: the two runtime values first, then
   * the five services.
   */
  public static YappliDataHubProxy.Worker newInstance(Context context, WorkerParameters params,
      YLDefaultManager defaultManager, ActivationManager activationManager,
      YappliAnalyticsDataDao analyticsDataDao, YLAnalyticsService analyticsService,
      YLAdIDManager adIdManager) {
    return new YappliDataHubProxy.Worker(context, params, defaultManager, activationManager, analyticsDataDao, analyticsService, adIdManager);
  }
}
