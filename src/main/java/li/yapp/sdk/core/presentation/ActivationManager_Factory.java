package li.yapp.sdk.core.presentation;

import android.app.Application;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.TabBarSettingsRepository;

import okhttp3.OkHttpClient;

/**
 * Supplies ActivationManager instances. All dependencies except the OkHttpClient are resolved eagerly.
 */
public final class ActivationManager_Factory implements Provider<ActivationManager> {
  public final Provider<Application> applicationProvider;

  public final Provider<TabBarSettingsRepository> tabBarRepositoryProvider;

  public final Provider<AppLaunchInfoRepository> launchInfoRepositoryProvider;

  public final Provider<YLDefaultManager> defaultManagerProvider;

  public final Provider<OkHttpClient> bindingProvider;

  public final Provider<BillingManager> billingManagerProvider;

  public ActivationManager_Factory(Provider<Application> applicationProvider,
      Provider<TabBarSettingsRepository> tabBarRepositoryProvider,
      Provider<AppLaunchInfoRepository> launchInfoRepositoryProvider,
      Provider<YLDefaultManager> defaultManagerProvider, Provider<OkHttpClient> bindingProvider,
      Provider<BillingManager> billingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.tabBarRepositoryProvider = tabBarRepositoryProvider;
    this.launchInfoRepositoryProvider = launchInfoRepositoryProvider;
    this.defaultManagerProvider = defaultManagerProvider;
    this.bindingProvider = bindingProvider;
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public ActivationManager get() {
    // The OkHttpClient is wrapped in a lazy handle rather than fetched here. It is resolved at
    // most once per manager, on first use, which also defers any cost or cycle in building it.
    return newInstance(applicationProvider.get(), tabBarRepositoryProvider.get(), launchInfoRepositoryProvider.get(), defaultManagerProvider.get(), DoubleCheck.lazy(bindingProvider), billingManagerProvider.get());
  }

  public static ActivationManager_Factory create(Provider<Application> applicationProvider,
      Provider<TabBarSettingsRepository> tabBarRepositoryProvider,
      Provider<AppLaunchInfoRepository> launchInfoRepositoryProvider,
      Provider<YLDefaultManager> defaultManagerProvider, Provider<OkHttpClient> bindingProvider,
      Provider<BillingManager> billingManagerProvider) {
    return new ActivationManager_Factory(applicationProvider, tabBarRepositoryProvider, launchInfoRepositoryProvider, defaultManagerProvider, bindingProvider, billingManagerProvider);
  }

  /**
   * The OkHttpClient argument is a Lazy handle, not the value itself. Passing an already-built client would
   * need a different signature.
   */
  public static ActivationManager newInstance(Application application,
      TabBarSettingsRepository tabBarRepository,
      AppLaunchInfoRepository launchInfoRepository, YLDefaultManager defaultManager,
      Lazy<OkHttpClient> binding, BillingManager billingManager) {
    return new ActivationManager(application, tabBarRepository, launchInfoRepository, defaultManager, binding, billingManager);
  }
}
