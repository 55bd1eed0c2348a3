/*
 * Supplies the Resources that ApplicationModule takes from a Context. get reads contextProvider
 * each time and delegates to the static provideResources, which runs the module method and rejects
 * null. The Resources returned therefore depend on the Context the provider currently gives.
 */
package li.yapp.sdk.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideResourcesFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideResourcesFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideResourcesFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(ApplicationModule instance, Context context) {
    Resources resources = instance.provideResources(context);
    // Null from the module method becomes NullPointerException.
    Preconditions.checkNotNullFromProvides(resources);
    return resources;
  }
}
