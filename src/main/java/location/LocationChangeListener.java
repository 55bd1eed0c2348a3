package location;

import android.location.Location;

import il.l_2;

import tasks.IndexedRunnable;

import yc.h_2;

/**
 * Receives location updates and handles each on a new thread so the callback thread is not
 * blocked.
 */
public final class LocationChangeListener implements h_2 {
    public final FusedLocationManager owner;

    public LocationChangeListener(FusedLocationManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onLocationChanged(Location location) {
        FusedLocationManager manager = this.owner;
        l_2.f(manager, "this$0");
        l_2.f(location, "location");

        // Starts one thread per update; frequent updates create many threads.
        Thread thread = new Thread(new IndexedRunnable(4, manager, location));
        thread.start();
    }
}
