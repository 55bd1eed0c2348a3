/*
 * Adapts LocationManager_Factory to the LocationManager.Factory interface. create forwards the
 * caller's PermissionManager and launcher to the delegate's get, which adds the injected
 * repository before constructing the manager.
 */
package li.yapp.sdk.core.presentation;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;

import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LocationManager_Factory_Impl implements LocationManager.Factory {
  public final LocationManager_Factory delegateFactory;

  public LocationManager_Factory_Impl(LocationManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LocationManager create(PermissionManager permissionManager,
      SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult> launcher) {
    return delegateFactory.get(permissionManager, launcher);
  }

  public static Provider<LocationManager.Factory> create(LocationManager_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, so the returned provider hands out this same
    // adapter object on every get.
    return InstanceFactory.create(new LocationManager_Factory_Impl(delegateFactory));
  }
}
