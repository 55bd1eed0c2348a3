/*
 * Turns a location request into a cold stream of device positions, once location permission and
 * the device's location settings allow it. requestLocationUpdates first goes through
 * PermissionManager. It then lets LocationRepository check the location settings, using the
 * injected launcher to show the system resolution screen when the settings need changing. The
 * outcome comes back as one of the three RequestLocationUpdatesResult cases. Factory supplies the
 * permission manager and launcher per caller, while the repository is injected.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.location.Location
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.location.LocationRequest
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.presentation.extension.SynchronousActivityResultLauncher

class LocationManager @AssistedInject internal constructor(
    private val locationRepository: LocationRepository,
    @Assisted private val permissionManager: PermissionManager,
    @Assisted private val activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>,
) {
    @AssistedFactory
    interface Factory {
        fun create(permissionManager: PermissionManager, activityResultLauncher: SynchronousActivityResultLauncher<IntentSenderRequest, ActivityResult>): LocationManager
    }

    sealed interface RequestLocationUpdatesResult {
        object PermissionDenied: RequestLocationUpdatesResult
        object UseLocationSettingsDisabled: RequestLocationUpdatesResult
        data class Success(val locationUpdates: kotlinx.coroutines.flow.Flow<Location>): RequestLocationUpdatesResult
    }
    /**
     * With useLastLocation true, the stored last fix, if any, is emitted ahead of live updates, so
     * a collector can get a position before the first new fix arrives.
     */
    suspend fun requestLocationUpdates(useLastLocation: Boolean = true): RequestLocationUpdatesResult {
        val permissionsToRequest: List<PermissionManager.Permission> = LOCATION_PERMISSIONS
        // Ask for the permissions only when none of them is granted yet
        if(permissionManager.checkPermissionStates(permissionsToRequest).grantedPermissions.isEmpty()) {
            // Either permission is enough, so granting only coarse location here still goes on to
            // the settings check.
            val permissionRequestResult = permissionManager.requestPermissions(permissionsToRequest)
            if(permissionRequestResult.grantedPermissions.isEmpty()) {
                return RequestLocationUpdatesResult.PermissionDenied
            }
        }
        // The repository calls this lambda when the settings can be resolved. It suspends on the
        // resolution screen and answers true only for RESULT_OK, so a cancelled screen or a null
        // result leaves the settings treated as disabled.
        val locationSettingsEnabled = locationRepository.checkLocationSettings { exception ->
            val request = IntentSenderRequest.Builder(exception.resolution.intentSender)
                .build()
            val result = activityResultLauncher.launchSync(request)
            result?.resultCode == Activity.RESULT_OK
        }
        return if(locationSettingsEnabled) {
            RequestLocationUpdatesResult.Success(
                flow<Location> {
                    if(useLastLocation) {
                        // A missing last location is skipped. This value is emitted outside the
                        // filter below, so the first live update is never compared with it.
                        locationRepository.getLastLocation()?.also { emit(it) }
                    }
                    // The old value is the last location that passed the filter, not the last one
                    // received. With a fix emitted at 0 m, a fix 30 m away is dropped and one 60 m
                    // away passes, so slow drift still gets through once it adds up to 50 m.
                    emitAll(
                        locationRepository.requestLocationUpdates(
                            LocationRequest.create().apply {
                                // Both intervals are in milliseconds, so updates come at most
                                // every 5 s.
                                interval = 5000
                                fastestInterval = 5000
                                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                            }
                        ).distinctUntilChanged { old, new ->
                            // Updates closer than 50 m to the previous one are dropped
                            new.distanceTo(old) < 50.0f
                        }
                    )
                }
            )
        } else {
            RequestLocationUpdatesResult.UseLocationSettingsDisabled
        }
    }

    companion object {
        val LOCATION_PERMISSIONS: List<PermissionManager.Permission> = listOf(
            PermissionManager.Permission.ACCESS_FINE_LOCATION,
            PermissionManager.Permission.ACCESS_COARSE_LOCATION,
        )
    }
}
