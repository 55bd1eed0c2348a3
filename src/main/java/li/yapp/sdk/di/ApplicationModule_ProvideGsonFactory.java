/*
 * Supplies a Gson instance from ApplicationModule's no-argument method. get forwards to the static
 * provideGson, which calls the module and rejects a null result.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;
import com.google.gson.Gson;

import javax.inject.Provider;

public final class ApplicationModule_ProvideGsonFactory implements Provider {
  public final ApplicationModule module;

  public ApplicationModule_ProvideGsonFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ApplicationModule_ProvideGsonFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ApplicationModule instance) {
    Gson gson = instance.provideGson();
    // A null Gson from the module raises NullPointerException here.
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }
}
