/*
 * Supplies YLTangerine from ApplicationModule's no-argument method. get forwards to the static
 * provideTangerine, which needs no factory instance.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import li.yapp.sdk.support.YLTangerine;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTangerineFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideTangerineFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public YLTangerine get() {
    return provideTangerine(module);
  }

  public static ApplicationModule_ProvideTangerineFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideTangerineFactory(module);
  }

  public static YLTangerine provideTangerine(ApplicationModule instance) {
    YLTangerine tangerine = instance.provideTangerine();
    // Throws NullPointerException when the module returns null, so injected users never see a null
    // YLTangerine.
    Preconditions.checkNotNullFromProvides(tangerine);
    return tangerine;
  }
}
