package io.tangerine.beaconreceiver.android.sdk.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "Geofence";

    @Override
    public void onReceive(Context context, Intent intent) {

        // A value of -1 in field a is the only state that goes on; any other value returns at
        // once.
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        if (geofencingEvent.getErrorCode() != -1) {
            return;
        }

        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Get the geofences that were triggered. A single event can trigger
        // multiple geofences.
        List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

        for (Geofence geofence : triggeringGeofences) {
            geofence.toString();

            // only act on enter transitions (1)
            if (geofenceTransition == 1) {
                int geoFenceActionId = Integer.parseInt(geofence.getRequestId());
                GeofenceReceiverController.getInstance().getGeoFenceActionDetails(geoFenceActionId);
            }

        }
    }
}
