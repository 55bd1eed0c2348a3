/*
 * Supplies the DateTime value from ApplicationModule, and this factory keeps no instance of its
 * own. get forwards to the static provideDateTime, which calls the module's no-argument method and
 * rejects null with NullPointerException.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.domain.entity.DateTime;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDateTimeFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideDateTimeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DateTime get() {
    return provideDateTime(module);
  }

  public static ApplicationModule_ProvideDateTimeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideDateTimeFactory(module);
  }

  public static DateTime provideDateTime(ApplicationModule instance) {
    DateTime time = instance.provideDateTime();
    Preconditions.checkNotNullFromProvides(time);
    return time;
  }
}
