/*
 * Supplies the AnalyticsManager from ApplicationModule, which needs no other dependency. get and
 * the static provideAnalyticsManager both end in the module method followed by a null check.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import li.yapp.sdk.analytics.AnalyticsManager;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsManagerFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideAnalyticsManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsManager get() {
    return provideAnalyticsManager(module);
  }

  public static ApplicationModule_ProvideAnalyticsManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAnalyticsManagerFactory(module);
  }

  public static AnalyticsManager provideAnalyticsManager(ApplicationModule instance) {
    AnalyticsManager manager = instance.provideAnalyticsManager();
    // Rejects a null return with NullPointerException.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
