/*
 * An immutable pair of lower and upper values of any type, compared and hashed by both fields,
 * either of which may be null.
 */
package types.approximation;

import kotlin.jvm.internal.Intrinsics;

public final class ApproximationBounds<T> {
    public final T lower;
    public final T upper;

    public ApproximationBounds(T lower, T upper) {
        this.lower = lower;
        this.upper = upper;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApproximationBounds)) {
            return false;
        }
        ApproximationBounds approximationBounds = (ApproximationBounds) obj;
        // areEqual tolerates nulls, so two bounds with null lower values and equal upper values
        // are equal.
        return Intrinsics.areEqual(this.lower, approximationBounds.lower) && Intrinsics.areEqual(this.upper, approximationBounds.upper);
    }

    public final int hashCode() {
        T lower = this.lower;
        int upperHash = 0;
        int hashCode = (lower == null ? 0 : lower.hashCode()) * 31;
        T upper = this.upper;
        if (upper != null) {
            upperHash = upper.hashCode();
        }
        // A null field hashes as 0; with lower hash 2 and upper hash 5 the result is 2*31+5 = 67.
        return hashCode + upperHash;
    }

    public final String toString() {
        return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ')';
    }
}
