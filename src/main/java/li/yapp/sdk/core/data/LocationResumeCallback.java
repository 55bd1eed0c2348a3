/*
 * Bridges a callback-style location result into a suspended Kotlin coroutine. When invoked with a
 * Location, it resumes the held Continuation with that value as a successful result and returns
 * Unit.
 */
package li.yapp.sdk.core.data;

import android.location.Location;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LocationResumeCallback extends Lambda<Unit> implements Function1<Location, Unit> {
    public final Continuation<Location> continuation;

    @SuppressWarnings("unchecked")
    public LocationResumeCallback(Continuation<? super Location> continuation) {
        super(1);
        // The unchecked cast drops the wildcard; a continuation typed with ? super Location
        // already accepts a Location.
        this.continuation = (Continuation<Location>) continuation;
    }

    @Override
    public final Unit invoke(Location location) {
        Continuation<Location> continuation = this.continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith(location);
        return Unit.INSTANCE;
    }
}
