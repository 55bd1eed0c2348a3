package location;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.location.LocationRequest;

import il.l_2;

import io.tangerine.beaconreceiver.android.sdk.application.LocationManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import pc.o0_2;
import pc.p0_2;

import app.apicore.n2_2;
import app.apicore.q0_2;

import vb.p_2;

import yc.i_2;

/**
 * Location source backed by the fused location API client; keeps the last known location and drops
 * the client on failure or suspension.
 */
public final class FusedLocationManager implements LocationManager, rb.e_2.a_2, rb.e_2.b_2 {
    public Location lastLocation;
    public LocationRequest locationRequest;
    public final xf.a_2 fusedLocationApi;
    public q0_2 client;
    public final LocationChangeListener listener;

    /**
     * Builds a client with the location API only and no scopes, registers this object for connect
     * and failure callbacks, then starts connecting.
     */
    public FusedLocationManager(FragmentActivity context) {
        xf.a_2 fusedApi = i_2.b;
        l_2.e(fusedApi, "FusedLocationApi");
        this.fusedLocationApi = fusedApi;

        // Builds and connects the API client for the location API
        Set scopes = new HashSet<>();
        Set impliedScopes = new HashSet<>();
        ArrayMap viewSettings = new ArrayMap<>();
        Map apis = new ArrayMap<>();
        qb.e_2 availability = qb.e_2.d;
        id.b_2 signInClientBuilder = id.e_2.a;
        ArrayList connectionCallbacks = new ArrayList<>();
        ArrayList failedListeners = new ArrayList<>();
        Looper mainLooper = context.getMainLooper();
        String packageName = context.getPackageName();
        String name = context.getClass().getName();
        rb.a_2 locationApi = i_2.a;
        p_2.k(locationApi, "Api must not be null");
        apis.put(locationApi, null);
        p_2.k(locationApi.a, "Base client builder must not be null");
        List noScopes = Collections.emptyList();
        impliedScopes.addAll(noScopes);
        scopes.addAll(noScopes);
        connectionCallbacks.add(this);
        failedListeners.add(this);
        // The client cannot be built without at least one API; the location API was added above.
        p_2.a("must call addApi() to add at least one API", !apis.isEmpty());
        id.a_2 defaultSignInOptions = id.a_2.b;
        rb.a_2 signInApi = id.e_2.b;
        // The sign-in API is never added here, so the default sign-in options are used.
        id.a_2 signInOptions = apis.containsKey(signInApi) ? (id.a_2) apis.get(signInApi) : defaultSignInOptions;
        vb.e_2 settings = new vb.e_2(null, scopes, viewSettings, packageName, name, signInOptions);
        Map optionalApis = settings.d;
        ArrayMap apiOptional = new ArrayMap<>();
        ArrayMap clients = new ArrayMap<>();
        ArrayList clientCallbacks = new ArrayList<>();
        for (rb.a_2 api : (Set<rb.a_2>) apis.keySet()) {
            Object options = apis.get(api);
            boolean optional;
            if (optionalApis.get(api) != null) {
                optional = true;
            } else {
                optional = false;
            }
            apiOptional.put(api, optional);
            n2_2 callbacks = new n2_2(api, optional);
            clientCallbacks.add(callbacks);
            rb.a_2.a_3 clientBuilder = api.a;
            p_2.j(clientBuilder);
            rb.a_2.e_2 apiClientInstance = clientBuilder.a(context, mainLooper, settings, options, callbacks, callbacks);
            clients.put(api.b, apiClientInstance);
            apiClientInstance.c();
        }
        int signInMode = q0_2.i((Collection) clients.values(), true);
        q0_2 apiClient = new q0_2(context, new ReentrantLock(), mainLooper, settings, availability, signInClientBuilder, apiOptional, connectionCallbacks, failedListeners, clients, -1, signInMode, clientCallbacks);
        Set allClients = rb.e_2.a;
        // The shared client set is guarded by its own lock.
        synchronized (allClients) {
            allClients.add(apiClient);
        }
        this.client = apiClient;
        // Connection is asynchronous; onConnected or onConnectionFailed follows later.
        apiClient.e();
        this.listener = new LocationChangeListener(this);
    }

    @Override
    public final double getLatitude() {
        Location location = this.lastLocation;
        // Returns 0.0 until a location has been stored, which cannot be told apart from a real
        // zero reading.
        return location != null ? location.getLatitude() : 0.0;
    }

    @Override
    public final double getLongitude() {
        Location location = this.lastLocation;
        return location != null ? location.getLongitude() : 0.0;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        // The request exists only after connecting; until then requestLocationUpdates fails on the
        // missing field.
        LocationRequest request = LocationRequest.i();
        request.A1(100);
        // Interval value is in milliseconds: 750 means under one second between updates.
        request.z1(750L);
        this.locationRequest = request;
    }

    @Override
    public final void onConnectionFailed(qb.b_2 result) {
        l_2.f(result, "result");
        // A null client makes later request and remove calls do nothing.
        this.client = null;
    }

    @Override
    public final void onConnectionSuspended(int i) {
        this.client = null;
    }

    @Override
    public final void requestLocationUpdates() {
        boolean connected = false;
        q0_2 current = this.client;
        if (current != null) {
            // Updates are requested only while the client reports connected.
            if (current.h()) {
                connected = true;
            }
        }
        if (connected) {
            try {
                q0_2 apiClient = this.client;
                if (apiClient != null) {
                    xf.a_2 api = this.fusedLocationApi;
                    LocationRequest locationRequest = this.locationRequest;
                    if (locationRequest != null) {
                        LocationChangeListener listener = this.listener;
                        api.getClass();
                        Looper myLooper = Looper.myLooper();
                        // Must be called on a thread with a Looper, or this check throws.
                        p_2.k(myLooper, "Calling thread must be a prepared Looper thread.");
                        apiClient.g(new o0_2(apiClient, locationRequest, listener));
                        return;
                    }
                    // Throws when connected but onConnected has not yet set locationRequest.
                    l_2.n("locationRequest");
                    throw null;
                }
            } catch (SecurityException e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void removeLocationUpdates() {
        boolean connected = false;
        q0_2 current = this.client;
        if (current != null) {
            connected = current.h();
        }
        // When not connected nothing is removed; updates requested earlier stay registered with
        // the old client.
        if (connected) {
            q0_2 apiClient = this.client;
            if (apiClient != null) {
                xf.a_2 api = this.fusedLocationApi;
                LocationChangeListener listener = this.listener;
                api.getClass();
                apiClient.g(new p0_2(apiClient, listener));
            }
        }
    }
}
