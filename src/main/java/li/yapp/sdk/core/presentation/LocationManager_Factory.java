/*
 * Builds LocationManager objects that need both injected arguments and arguments supplied by the
 * caller. Only the LocationRepository comes from a provider. The caller passes the
 * PermissionManager and the activity result launcher to get. Because get needs those two runtime
 * arguments, the class does not implement Provider; LocationManager_Factory_Impl adapts it to
 * LocationManager.Factory.
 */
package li.yapp.sdk.core.presentation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

import javax.inject.Provider;

public final class LocationManager_Factory {
  public final Provider<LocationRepository> repositoryProvider;

  public LocationManager_Factory(Provider<LocationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public LocationManager get(PermissionManager permissionManager,
      SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> launcher) {
    return newInstance(repositoryProvider.get(), permissionManager, launcher);
  }

  public static LocationManager_Factory create(
      Provider<LocationRepository> repositoryProvider) {
    return new LocationManager_Factory(repositoryProvider);
  }

  public static LocationManager newInstance(LocationRepository repository,
      PermissionManager permissionManager, SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> launcher) {
    return new LocationManager(repository, permissionManager, launcher);
  }
}
