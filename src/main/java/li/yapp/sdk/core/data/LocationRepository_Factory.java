/*
 * Supplies LocationRepository from two Google Play services location clients, a
 * FusedLocationProviderClient and a SettingsClient. Both are read from their providers on each
 * get() and passed to newInstance, which calls the constructor.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.SettingsClient;

public final class LocationRepository_Factory implements Provider<LocationRepository> {
  /**
   * Holds a provider of the fused location client, not the client itself, and reads it only inside
   * get().
   */
  public final Provider<FusedLocationProviderClient> locationProvider;

  public final Provider<SettingsClient> settingsSourceProvider;

  public LocationRepository_Factory(Provider<FusedLocationProviderClient> locationProvider,
      Provider<SettingsClient> settingsSourceProvider) {
    this.locationProvider = locationProvider;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(locationProvider.get(), settingsSourceProvider.get());
  }

  public static LocationRepository_Factory create(Provider<FusedLocationProviderClient> locationProvider,
      Provider<SettingsClient> settingsSourceProvider) {
    return new LocationRepository_Factory(locationProvider, settingsSourceProvider);
  }

  public static LocationRepository newInstance(FusedLocationProviderClient locationProvider,
      SettingsClient settingsSource) {
    // The fused client must come first and the settings client second, matching the constructor.
    return new LocationRepository(locationProvider, settingsSource);
  }
}
