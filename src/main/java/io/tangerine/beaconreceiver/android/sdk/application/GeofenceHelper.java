/*
 * Builds the geofencing pieces for one context: a circular enter-only geofence, a request that
 * fires at once if the device is already inside, and a cached broadcast PendingIntent aimed at
 * GeofenceBroadcastReceiver. Callers hand these to a GeofencingClient, and removeGeoFence drops
 * every fence registered under a given PendingIntent.
 */
package io.tangerine.beaconreceiver.android.sdk.application;

import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.ArrayList;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;

public class GeofenceHelper extends ContextWrapper {
    PendingIntent pendingIntent;
    GeofencingClient geofencingClient;
    private static final String TAG = "Geofence";

    public GeofenceHelper(Context base) {
        super(base);
        geofencingClient = LocationServices.getGeofencingClient(base);
    }

    /**
     * Maps the three listed geofence status codes to fixed labels and any other ApiException code
     * to "UNKNOWN EXCEPTION"; other exceptions yield their localized message, which may be null.
     */
    public String getErrorString(Exception e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;

            switch (apiException.getStatusCode()) {
                case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
                    return "GEOFENCE NOT AVAILABLE";
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
                    return "GEOFENCE TOO MANY GEOFENCES";
                case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
                    return "GEOFENCE TOO MANY PENDING INTENTS";
                default:
                    return "UNKNOWN EXCEPTION";
            }
        }
        return e.getLocalizedMessage();
    }

    /**
     * The ID becomes the request id that GeofenceBroadcastReceiver parses back to an int, so it
     * must be a decimal number; a null ID throws NullPointerException, and the fence is built for
     * enter transitions with no expiry.
     */
    public Geofence getGeofence(String ID, double latitude, double longitude, float radius, int transitionType) {


        Geofence.Builder builder = new Geofence.Builder();
        builder.setCircularRegion(latitude, longitude, radius);

        if (ID == null) {
            throw new NullPointerException("Request ID can't be set to null");
        } else {
            builder.setRequestId(ID);
            builder.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER);
            builder.setExpirationDuration(Geofence.NEVER_EXPIRE);
            return builder.build();
        }

    }

    public GeofencingRequest getGeofencingRequest(Geofence geofence) {
        int initialTrigger = GeofencingRequest.INITIAL_TRIGGER_ENTER;


        if (geofence == null) {
            throw new NullPointerException("geofence can't be null.");
        } else {
            // The builder checks that the geofence comes from Geofence.Builder.
            return new GeofencingRequest.Builder().setInitialTrigger(initialTrigger).addGeofence(geofence).build();

        }
    }


    public PendingIntent getPendingIntent() {
        if (pendingIntent != null) {
            return pendingIntent;
        }
        Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);
        // Mutable so the location service can attach the event data GeofencingEvent.fromIntent
        // reads; since PendingIntent equality rests on request code and intent, a later helper
        // gets a matching token and can remove fences added through an earlier one.
        pendingIntent = PendingIntent.getBroadcast(this, 2607, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return pendingIntent;
    }


    public Task<Void> removeGeoFence(PendingIntent pendingIntent) {
        return geofencingClient.removeGeofences(pendingIntent);
    }


}
