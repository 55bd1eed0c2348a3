/*
 * Runs when the GPS check-in location timeout fires. If the fragment's timeout subscription is
 * still live, it disposes that subscription, stops location updates and shows a location error.
 */
package li.yapp.sdk.features.shop.presentation.view;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Callback for GPS timeout
public final class GPSCheckinTimeoutCallback extends Lambda implements Function1 {
    public final GPSCheckinFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored; only the fragment's timeout state decides what happens.
        Disposable timeout = fragment.getLocationTimeout();
        // A null or already disposed timeout means location handling has already ended, so nothing
        // is stopped and no error is shown.
        if (timeout != null && !timeout.isDisposed()) {
            Disposable currentTimeout = fragment.getLocationTimeout();
            if (currentTimeout != null) {
                currentTimeout.dispose();
            }
            fragment.stopLocationUpdates();
            fragment.showLocationError();
        }
        return Unit.INSTANCE;
    }

    public GPSCheckinTimeoutCallback(GPSCheckinFragment gPSCheckinFragment) {
        super(1);
        this.fragment = gPSCheckinFragment;
    }
}
