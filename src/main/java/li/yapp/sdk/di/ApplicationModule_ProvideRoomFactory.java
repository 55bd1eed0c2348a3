/*
 * Supplies the RoomDatabaseConfiguration that ApplicationModule builds from a Context. get pulls a
 * Context from contextProvider on every call and forwards to the static provideRoom. This class
 * holds no configuration itself, so whether repeated calls share one depends on the module.
 */
package li.yapp.sdk.di;

import android.content.Context;

import dagger.internal.Preconditions;

import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;

import javax.inject.Provider;

public final class ApplicationModule_ProvideRoomFactory implements Provider {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRoomFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoomDatabaseConfiguration get() {
    return provideRoom(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRoomFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRoomFactory(module, contextProvider);
  }

  public static RoomDatabaseConfiguration provideRoom(ApplicationModule instance, Context context) {
    RoomDatabaseConfiguration configuration = instance.provideRoom(context);
    // A null configuration from the module throws NullPointerException.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
