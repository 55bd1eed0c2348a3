package io.tangerine.beaconreceiver.android.sdk.application;

import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.ArrayList;

import l2.PendingIntentHolder;

import md.Task;

import pc.GeofenceImpl;

import rb.ApiException;
import rb.GoogleApiClientBase;

import app.apicore.TaskApiCall;

import vb.Preconditions;

import yc.Geofence;
import yc.GeofencingClient;
import yc.GeofencingRequest;

public class GeofenceHelper extends ContextWrapper {
    PendingIntent pendingIntent;
    GeofencingClient geofencingClient;
    private static final String TAG = "Geofence";

    public GeofenceHelper(Context base) {
        super(base);
        geofencingClient = new GeofencingClient(base);
    }

    /**
     * Maps status codes 1000 to 1002 to fixed text and other API codes to "UNKNOWN EXCEPTION".
     * Other exceptions give their localized message, which may be null.
     */
    public String getErrorString(Exception e) {
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;

            switch (apiException.d.e) {
                case 1000:
                    return "GEOFENCE NOT AVAILABLE";
                case 1001:
                    return "GEOFENCE TOO MANY GEOFENCES";
                case 1002:
                    return "GEOFENCE TOO MANY PENDING INTENTS";
                default:
                    return "UNKNOWN EXCEPTION";
            }
        }
        return e.getLocalizedMessage();
    }

    /**
     * transitionType is never read; the builder always gets transition 1, which is the one the
     * receiver acts on. Expiry -1 is set as well. A null ID throws before build.
     */
    public Geofence getGeofence(String ID, double latitude, double longitude, float radius, int transitionType) {


        Geofence.Builder builder = new Geofence.Builder();
        builder.b(latitude, longitude, radius);

        if (ID == null) {
            throw new NullPointerException("Request ID can't be set to null");
        } else {
            builder.a = ID;
            builder.b = 1;
            builder.c = -1L;
            return builder.a();
        }

    }

    /**
     * Builds a request holding exactly one geofence with initial trigger 1. The geofence must come
     * from Geofence.Builder, or the precondition fails.
     */
    public GeofencingRequest getGeofencingRequest(Geofence geofence) {
        String tag = "";
        String clientTag = null;
        ArrayList<GeofenceImpl> geofences = new ArrayList<>();
        int initialTrigger = 1;


        if (geofence == null) {
            throw new NullPointerException("geofence can't be null.");
        } else {
            Preconditions.a("Geofence must be created using Geofence.Builder.", geofence instanceof GeofenceImpl);
            geofences.add((GeofenceImpl) geofence);


            Preconditions.a("No geofence has been added to this request.", !geofences.isEmpty());
            return new GeofencingRequest(tag, clientTag, initialTrigger, geofences);

        }
    }


    /**
     * Cached so that add and remove share one PendingIntent. Request code 2607 with
     * FLAG_UPDATE_CURRENT reuses the same system intent across calls. FLAG_MUTABLE lets the
     * location service fill in event extras.
     */
    public PendingIntent getPendingIntent() {
        if (pendingIntent != null) {
            return pendingIntent;
        }
        Intent intent = new Intent(this, GeofenceBroadcastReceiver.class);
        pendingIntent = PendingIntent.getBroadcast(this, 2607, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return pendingIntent;
    }


    /**
     * Removes every geofence registered under this PendingIntent, not one by id.
     */
    public Task<Void> removeGeoFence(PendingIntent pendingIntent) {
        GoogleApiClientBase googleApiClient = geofencingClient;
        TaskApiCall.Builder builder = new TaskApiCall.Builder();
        builder.a = new PendingIntentHolder(pendingIntent);
        builder.d = 2425;
        return googleApiClient.f(1, builder.a());
    }


}
