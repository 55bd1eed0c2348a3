/*
 * Watches for significant movement of the device and, for each reported location, asks the service
 * for the geofence action list near that point and hands any result to GeofenceReceiverController.
 * startSignificantLocationMonitoring stores the service and context, builds the fused location
 * client, request and callback, and starts updates on the main looper; each location then runs
 * through handleLocationUpdate on its own thread.
 */
package io.tangerine.beaconreceiver.android.sdk.application;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import io.tangerine.beaconreceiver.android.sdk.TGRException;
import io.tangerine.beaconreceiver.android.sdk.service.BeaconReceiverService;
import io.tangerine.beaconreceiver.android.sdk.service.GeoFenceReceiverActionList;
import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import java.util.List;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

public class LocationRequestManager {
    private static final LocationRequestManager _instance = new LocationRequestManager();
    private FusedLocationProviderClient fusedLocationClient;
    LocationRequest locationRequest;
    private LocationCallback locationCallback;
    private static int notifyIcon = 0;
    private static final String TAG = "LocationRequest";

    private Context mContext;

    private BeaconReceiverService mService;

    public static LocationRequestManager getInstance() {
        return _instance;
    }

    /**
     * Ignores a location whose latitude or longitude is exactly 0.0, and does nothing before a
     * service is stored or when the service returns a null list. A TGRException is printed and
     * logged rather than rethrown.
     */
    private void handleLocationUpdate(Location location) {

        try {

            GeoFenceReceiverActionList actionList = null;

            if ((location.getLatitude() != 0.0) && (location.getLongitude() != 0.0)) {
                if (mService != null) {
                    actionList = mService.getGeoFenceActionListManager().getActionListForGeoAppWithLatitude(location.getLatitude(), location.getLongitude());
                    if (actionList != null) {
                        GeofenceReceiverController.getInstance().geoFenceActionListCallBack(mContext, actionList, mService);
                    }
                }
            }

        } catch (TGRException e) {
            e.printStackTrace();
            TGRLog.e(TAG, e.getLocalizedMessage());
        }
    }

    private void sigLocationUpdateCallBack(Location location) {
        TGRLog.i(TAG, "location updated " + location.getLatitude() + " " + location.getLongitude());
        // Moves the lookup off the main looper thread, one new thread per location, so a batch of
        // three locations starts three lookups with no ordering between them.
        new Thread(() -> handleLocationChange(this, location)).start();
    }

    public static void handleLocationChange(LocationRequestManager locationRequestManager, Location lastLocation) {
        locationRequestManager.handleLocationUpdate(lastLocation);
    }

    private void startLocationUpdates(Context context) {
        // Without fine location permission no updates are requested and nothing is logged, so
        // monitoring stays off until startSignificantLocationMonitoring is called again.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
    }

    private void stopLocationUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback);

    }

    /**
     * Zero intervals ask for updates as often as available, so the smallest displacement in meters
     * limits them: with radius 100, an update comes only after moving at least 100 m. A negative
     * radius throws after locationRequest has already been replaced.
     */
    public void createLocationRequest(float radius) {
        locationRequest = LocationRequest.create();
        locationRequest.setInterval(0);
        if (radius < 0.0f) {
            throw new IllegalArgumentException(new StringBuilder(37).append("invalid displacement: ").append(radius).toString());
        } else {
            locationRequest.setSmallestDisplacement(radius);
        }
        locationRequest.setFastestInterval(0);
        // 100: high accuracy priority
        locationRequest.setPriority(Priority.PRIORITY_HIGH_ACCURACY);

    }

    public void startSignificantLocationMonitoring(Context context, float locationUpdateDistance, BeaconReceiverService mServ) {
        // Set before the request is built, so a negative distance leaves service, context and
        // client updated but no callback created and no updates started.
        mService = mServ;
        mContext = context;
        Api<Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        createLocationRequest(locationUpdateDistance);

        locationCallback = new LocationCallback() {

            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult == null) return;


                for (Location location : locationResult.getLocations()) {
                    TGRLog.i(TAG, "location updated");
                    sigLocationUpdateCallBack(location);
                }

            }
        };
        startLocationUpdates(context);
    }


}
