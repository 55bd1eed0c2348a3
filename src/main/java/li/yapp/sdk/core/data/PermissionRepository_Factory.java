package li.yapp.sdk.core.data;

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;

/**
 * Supplies PermissionRepository backed by the permission data store source.
 */
public final class PermissionRepository_Factory implements qk.a_2<PermissionRepository> {
  public final qk.a_2<PermissionDataStoreDataSource> dataStoreDataSourceProvider;

  public PermissionRepository_Factory(
      qk.a_2<PermissionDataStoreDataSource> dataStoreDataSourceProvider) {
    this.dataStoreDataSourceProvider = dataStoreDataSourceProvider;
  }

  @Override
  public PermissionRepository get() {
    // The data store source is fetched per call; sharing one store across repositories depends on
    // that provider's scope.
    return newInstance(dataStoreDataSourceProvider.get());
  }

  public static PermissionRepository_Factory create(
      qk.a_2<PermissionDataStoreDataSource> dataStoreDataSourceProvider) {
    return new PermissionRepository_Factory(dataStoreDataSourceProvider);
  }

  public static PermissionRepository newInstance(
      PermissionDataStoreDataSource dataStoreDataSource) {
    return new PermissionRepository(dataStoreDataSource);
  }
}
