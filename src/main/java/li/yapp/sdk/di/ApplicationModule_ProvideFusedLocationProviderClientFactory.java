/*
 * Supplies the Play services FusedLocationProviderClient that ApplicationModule builds from a
 * Context. get reads contextProvider on every call and delegates to the static
 * provideFusedLocationProviderClient. That method can be used without a factory instance; it calls
 * the module method, then checks that a client was returned.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.gms.location.FusedLocationProviderClient;

public final class ApplicationModule_ProvideFusedLocationProviderClientFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideFusedLocationProviderClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideFusedLocationProviderClientFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      ApplicationModule instance, Context context) {
    FusedLocationProviderClient client = instance.provideFusedLocationProviderClient(context);
    // Throws NullPointerException if the module returned null, so injected callers always get a
    // client.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
