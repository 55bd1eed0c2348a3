/*
 * Supplies the Play services SettingsClient that ApplicationModule creates from a Context. get
 * reads contextProvider on every call and hands the Context to the static provideSettingsClient,
 * which calls the module method and refuses null. No client is cached in this class.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.android.gms.location.SettingsClient;

public final class ApplicationModule_ProvideSettingsClientFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideSettingsClientFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsClient get() {
    return provideSettingsClient(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideSettingsClientFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideSettingsClientFactory(module, contextProvider);
  }

  public static SettingsClient provideSettingsClient(ApplicationModule instance, Context context) {
    SettingsClient client = instance.provideSettingsClient(context);
    // Raises NullPointerException when the module yields no client.
    Preconditions.checkNotNullFromProvides(client);
    return client;
  }
}
