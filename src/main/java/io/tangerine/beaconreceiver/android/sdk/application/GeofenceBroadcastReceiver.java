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

        // An error code of -1 is the only state that goes on; any other value returns at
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
            if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                int geoFenceActionId = Integer.parseInt(geofence.getRequestId());
                GeofenceReceiverController.getInstance().getGeoFenceActionDetails(geoFenceActionId);
            }

        }
    }
}
