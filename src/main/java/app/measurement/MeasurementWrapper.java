/*
 * Holds one delegate object, set once in the constructor and never reassigned.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.i2_2;

public final class MeasurementWrapper {
    public final i2_2 delegate;

    public MeasurementWrapper(i2_2 delegate) {
        this.delegate = delegate;
    }
}
