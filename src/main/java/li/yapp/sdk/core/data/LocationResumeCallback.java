package li.yapp.sdk.core.data;

import android.location.Location;

import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import uk.l_2;

/**
 * Bridges a one-argument location callback into a suspended caller by resuming the stored
 * continuation with the received location.
 */
public final class LocationResumeCallback extends n_2 implements Function1<Location, Unit> {
    public final yk.a_2<Location> continuation;

    @SuppressWarnings("unchecked")
    public LocationResumeCallback(yk.a_2<? super Location> continuation) {
        super(1);
        // The cast narrows the wildcard type so resumeWith can accept a Location; only Location
        // values are ever passed in.
        this.continuation = (yk.a_2<Location>) continuation;
    }

    @Override
    public final Unit invoke(Location location) {
        yk.a_2<Location> continuation = this.continuation;
        l_2.a_2 companion = l_2.e;
        // Resumes with the location as received, so a null location reaches the waiting caller as
        // null. A continuation must be resumed only once, so this callback must not fire twice.
        continuation.resumeWith(location);
        return Unit.a;
    }
}
