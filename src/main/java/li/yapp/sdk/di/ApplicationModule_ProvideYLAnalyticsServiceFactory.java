/*
 * Supplies the YLAnalyticsService that ApplicationModule builds from the Application. get asks
 * applicationProvider for the Application on every call and forwards it to the static
 * provideYLAnalyticsService, which calls the module method and checks its result. Nothing is
 * stored here besides the module and the provider.
 */
package li.yapp.sdk.di;

import android.app.Application;

import dagger.internal.Preconditions;

import li.yapp.sdk.model.api.YLAnalyticsService;

import javax.inject.Provider;

public final class ApplicationModule_ProvideYLAnalyticsServiceFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideYLAnalyticsServiceFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public YLAnalyticsService get() {
    return provideYLAnalyticsService(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvideYLAnalyticsServiceFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideYLAnalyticsServiceFactory(module, applicationProvider);
  }

  public static YLAnalyticsService provideYLAnalyticsService(ApplicationModule instance,
      Application application) {
    YLAnalyticsService service = instance.provideYLAnalyticsService(application);
    // A null service from the module throws NullPointerException here.
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }
}
