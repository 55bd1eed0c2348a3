/*
 * Receives fused location updates for a FusedLocationManager and stores each one as that manager's
 * lastLocation.
 */
package location;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

import kotlin.jvm.internal.Intrinsics;

public final class LocationChangeListener implements LocationListener {
    public final FusedLocationManager owner;

    public LocationChangeListener(FusedLocationManager manager) {
        this.owner = manager;
    }

    @Override
    public final void onLocationChanged(Location location) {
        FusedLocationManager manager = this.owner;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(location, "location");

        // Each update starts a new thread that only assigns lastLocation, so the new value appears
        // shortly after this callback returns, not during it.
        Thread thread = new Thread(() -> manager.lastLocation = location);
        thread.start();
    }
}
