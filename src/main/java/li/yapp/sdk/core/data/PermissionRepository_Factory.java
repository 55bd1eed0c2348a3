/*
 * Supplies PermissionRepository, whose only dependency is a PermissionDataStoreDataSource. get()
 * reads the provider and passes the value to newInstance, which calls the constructor.
 */
package li.yapp.sdk.core.data;

import javax.inject.Provider;

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;

public final class PermissionRepository_Factory implements Provider<PermissionRepository> {
  public final Provider<PermissionDataStoreDataSource> dataStoreDataSourceProvider;

  public PermissionRepository_Factory(
      Provider<PermissionDataStoreDataSource> dataStoreDataSourceProvider) {
    this.dataStoreDataSourceProvider = dataStoreDataSourceProvider;
  }

  @Override
  public PermissionRepository get() {
    // Builds a new repository on every call. Whether the data source is shared depends on how its
    // provider is scoped.
    return newInstance(dataStoreDataSourceProvider.get());
  }

  public static PermissionRepository_Factory create(
      Provider<PermissionDataStoreDataSource> dataStoreDataSourceProvider) {
    return new PermissionRepository_Factory(dataStoreDataSourceProvider);
  }

  public static PermissionRepository newInstance(
      PermissionDataStoreDataSource dataStoreDataSource) {
    return new PermissionRepository(dataStoreDataSource);
  }
}
