package io.tangerine.beaconreceiver.android.sdk.application;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import yc.Geofence;
import yc.GeofencingEvent;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "Geofence";

    @Override
    public void onReceive(Context context, Intent intent) {

        // A value of -1 in field a is the only state that goes on; any other value returns at
        // once.
        GeofencingEvent geofencingEvent = GeofencingEvent.a(intent);

        if (geofencingEvent.a != -1) {
            return;
        }

        int geofenceTransition = geofencingEvent.b;

        // Get the geofences that were triggered. A single event can trigger
        // multiple geofences.
        List<Geofence> triggeringGeofences = geofencingEvent.c;

        for (Geofence geofence : triggeringGeofences) {
            geofence.toString();

            // only act on enter transitions (1)
            if (geofenceTransition == 1) {
                int geoFenceActionId = Integer.parseInt(geofence.h());
                GeofenceReceiverController.getInstance().getGeoFenceActionDetails(geoFenceActionId);
            }

        }
    }
}
