/*
 * Supplies latitude and longitude to the beacon receiver SDK from the Google Play services fused
 * location provider. The constructor starts a GoogleApiClient connection, and onConnected builds
 * the LocationRequest. Only after that can requestLocationUpdates register the
 * LocationChangeListener, which stores each fix in lastLocation for the getters. A failed or
 * suspended connection drops the client, after which request and remove calls do nothing.
 */
package location;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import io.tangerine.beaconreceiver.android.sdk.application.LocationManager;

import kotlin.jvm.internal.Intrinsics;

public final class FusedLocationManager implements LocationManager, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Written by LocationChangeListener and read by the getters. It stays null until the first fix
     * arrives.
     */
    public Location lastLocation;
    public LocationRequest locationRequest;
    public final FusedLocationProviderApi fusedLocationApi;
    /**
     * Set to null when the connection fails or is suspended. Nothing in this class reconnects it.
     */
    public GoogleApiClient client;
    public final LocationChangeListener listener;

    public FusedLocationManager(FragmentActivity context) {
        FusedLocationProviderApi fusedApi = LocationServices.FusedLocationApi;
        Intrinsics.checkNotNullExpressionValue(fusedApi, "FusedLocationApi");
        this.fusedLocationApi = fusedApi;

        GoogleApiClient apiClient = new GoogleApiClient.Builder(context).addApi(LocationServices.API)
                .addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
        this.client = apiClient;
        // The connection completes asynchronously, so locationRequest stays null until onConnected
        // runs.
        apiClient.connect();
        this.listener = new LocationChangeListener(this);
    }

    @Override
    public final double getLatitude() {
        Location location = this.lastLocation;
        // Returns 0.0 until the first location arrives. getLongitude follows the same rule.
        return location != null ? location.getLatitude() : 0.0;
    }

    @Override
    public final double getLongitude() {
        Location location = this.lastLocation;
        return location != null ? location.getLongitude() : 0.0;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        LocationRequest request = LocationRequest.create();
        // Priority 100 is LocationRequest.PRIORITY_HIGH_ACCURACY. Updates are requested every 750
        // milliseconds.
        request.setPriority(100);
        request.setInterval(750L);
        this.locationRequest = request;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        this.client = null;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.client = null;
    }

    @Override
    public final void requestLocationUpdates() {
        // Does nothing unless the client exists and is connected.
        boolean connected = false;
        GoogleApiClient current = this.client;
        if (current != null) {
            if (current.isConnected()) {
                connected = true;
            }
        }
        if (connected) {
            try {
                GoogleApiClient apiClient = this.client;
                if (apiClient != null) {
                    FusedLocationProviderApi api = this.fusedLocationApi;
                    LocationRequest locationRequest = this.locationRequest;
                    // If onConnected has not yet stored a request, an uninitialized-property
                    // exception is thrown instead of registering the listener.
                    if (locationRequest != null) {
                        LocationChangeListener listener = this.listener;
                        api.getClass();
                        // The calling thread must have a Looper. Without one, checkNotNull throws
                        // before any request is made.
                        Looper myLooper = Looper.myLooper();
                        Preconditions.checkNotNull(myLooper, "Calling thread must be a prepared Looper thread.");
                        api.requestLocationUpdates(apiClient, locationRequest, listener);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("locationRequest");
                    throw null;
                }
            } catch (SecurityException e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void removeLocationUpdates() {
        // Removal is also skipped silently when the client is null or not connected, for example
        // after a suspension has cleared it.
        boolean connected = false;
        GoogleApiClient current = this.client;
        if (current != null) {
            connected = current.isConnected();
        }
        if (connected) {
            GoogleApiClient apiClient = this.client;
            if (apiClient != null) {
                FusedLocationProviderApi api = this.fusedLocationApi;
                LocationChangeListener listener = this.listener;
                api.getClass();
                api.removeLocationUpdates(apiClient, listener);
            }
        }
    }
}
