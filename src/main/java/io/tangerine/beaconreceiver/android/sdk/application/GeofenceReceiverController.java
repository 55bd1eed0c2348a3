/*
 * Registers geofences for the sites in a location-based action list and dispatches a site's action
 * when the device enters one. geoFenceActionListCallBack stores the service, client, helper and
 * site array, then processGeofenceActionList removes all fences tied to the shared PendingIntent
 * and, whether that succeeds or fails, adds a fence per usable site on a new thread. When
 * GeofenceBroadcastReceiver reports an entered fence by site id, getGeoFenceActionDetails looks
 * that id up in the stored array, so the callback must have run first.
 */
package io.tangerine.beaconreceiver.android.sdk.application;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import io.tangerine.beaconreceiver.android.sdk.service.BeaconReceiverService;
import io.tangerine.beaconreceiver.android.sdk.service.GeoFenceReceiverActionList;
import io.tangerine.beaconreceiver.android.sdk.utils.TGRLog;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public class GeofenceReceiverController {
    private static final GeofenceReceiverController _instance = new GeofenceReceiverController();
    BeaconReceiverService mService;

    private GeofenceHelper geofenceHelper;
    private GeofencingClient geofencingClient;
    /**
     * Replaced wholesale by each geoFenceActionListCallBack; registration and action lookup both
     * read whichever array was stored last.
     */
    private GeoFenceReceiverActionList.Site[] geoFenceList;
    private static final String TAG = "Geofence";


    private void addGeofence(double latitude, double longitude, float geoFenceRadius, String ID, Context context) {
        try {

            Geofence geofence = geofenceHelper.getGeofence(ID, latitude, longitude, geoFenceRadius, 1);

            GeofencingRequest geofencingRequest = geofenceHelper.getGeofencingRequest(geofence);

            PendingIntent pendingIntent = geofenceHelper.getPendingIntent();

            // Without ACCESS_FINE_LOCATION granted nothing is registered and nothing is logged;
            // otherwise the outcome is only logged, success on the main thread, and never reported
            // back to the caller.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Task<Void> task = geofencingClient.addGeofences(geofencingRequest, pendingIntent);

                OnSuccessListener<Void> successListener;
                successListener = v -> {
                    TGRLog.d(TAG, "onSuccess: Geofence Added...\n" + "latitude " + latitude + "\n longitude " +
                            longitude + "\n geoFenceRadius " + geoFenceRadius + "\n siteId " + ID);
                };
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
                task.addOnFailureListener(e -> TGRLog.d(TAG, "onFailure: " + geofenceHelper.getErrorString(e)));
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }

    }

    private void addGeofenceRegions(Context context) {
        new Thread(() -> runAddGeofenceRegions(this, context)).start();
    }

    public static void runAddGeofenceRegions(GeofenceReceiverController geofenceReceiverController, Context context) {
        geofenceReceiverController.addAllGeofences(context);
    }


    public static GeofenceReceiverController getInstance() {
        return _instance;
    }

    private void addAllGeofences(Context context) {

        try {
            for (GeoFenceReceiverActionList.Site site : geoFenceList) {
                // Skips a site whose latitude or longitude is the string "0" or whose radius or
                // site id is 0; the test is textual, so "0.0" passes. A coordinate that fails
                // parsing throws into the catch below, so later sites are not added.
                if (!(site.longitude.equals("0")) && !(site.latitude.equals("0")) && site.geoFenceRadius != 0 && site.siteID != 0) {
                    if (mService.getServiceTask() != null) {
                        addGeofence(Double.parseDouble(site.latitude), Double.parseDouble(site.longitude), site.geoFenceRadius, String.valueOf(site.siteID), context);
                    }
                }
            }
        } catch (Exception e) {
            TGRLog.printStackTrace(e);
        }
    }

    public void geoFenceActionListCallBack(Context context, GeoFenceReceiverActionList list, BeaconReceiverService mService) {
        this.mService = mService;
        Api<Api.ApiOptions.NoOptions> locationApi = LocationServices.API;
        geofencingClient = LocationServices.getGeofencingClient(context);
        geofenceHelper = new GeofenceHelper(context);
        geoFenceList = list.sites;
        processGeofenceActionList(context);

    }

    /**
     * On a new thread, calls onGeoFenceService for every stored site whose id matches, so
     * duplicate ids dispatch more than once; before any list has arrived, or while the service has
     * no task, it only logs an error.
     */
    public void getGeoFenceActionDetails(int siteId){
        new Thread(() -> {

            // perform action
            if (geoFenceList != null && mService.getServiceTask() != null) {
                for (GeoFenceReceiverActionList.Site site : geoFenceList) {
                    if (site.siteID == siteId) {
                        mService.getServiceTask().onGeoFenceService(site);
                    }
                }
            } else {
                TGRLog.e("ActionDetails", "Not ready. mApi is null. ");
            }

        }).start();
    }

    public void processGeofenceActionList(Context mContext) {

        PendingIntent pendingIntent = geofenceHelper.getPendingIntent();
        Task<Void> task = geofenceHelper.removeGeoFence(pendingIntent);

        // Both branches go on to add fences, so a failed removal still registers the new list
        // while any fences it failed to remove remain.
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                TGRLog.d(TAG, "Geofence removed");
                addGeofenceRegions(mContext); //add geofence with list
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                addGeofenceRegions(mContext);
                TGRLog.d(TAG, "onFailure: " + geofenceHelper.getErrorString(e));
            }
        });


    }

}
