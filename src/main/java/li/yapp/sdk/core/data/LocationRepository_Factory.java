package li.yapp.sdk.core.data;

import yc.n_2;

/**
 * Supplies LocationRepository from a yc.a_2 provider and an n_2 settings source.
 */
public final class LocationRepository_Factory implements qk.a_2<LocationRepository> {
  public final qk.a_2<yc.a_2> locationProvider;

  public final qk.a_2<n_2> settingsSourceProvider;

  public LocationRepository_Factory(qk.a_2<yc.a_2> locationProvider,
      qk.a_2<n_2> settingsSourceProvider) {
    this.locationProvider = locationProvider;
    this.settingsSourceProvider = settingsSourceProvider;
  }

  @Override
  public LocationRepository get() {
    // Resolves both dependencies on each call and returns a new repository.
    return newInstance(locationProvider.get(), settingsSourceProvider.get());
  }

  public static LocationRepository_Factory create(qk.a_2<yc.a_2> locationProvider,
      qk.a_2<n_2> settingsSourceProvider) {
    return new LocationRepository_Factory(locationProvider, settingsSourceProvider);
  }

  public static LocationRepository newInstance(yc.a_2 locationProvider,
      n_2 settingsSource) {
    return new LocationRepository(locationProvider, settingsSource);
  }
}
