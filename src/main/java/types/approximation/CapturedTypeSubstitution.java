/*
 * A substitution keyed by type constructors that resolves only captured ones, to the projection
 * they captured; every other key yields null.
 */
package types.approximation;

import captured.CapturedTypeConstructor;

import kotlin.jvm.internal.Intrinsics;

import types.KotlinType;
import types.TypeConstructor;
import types.TypeConstructorSubstitution;
import types.TypeProjection;
import types.TypeProjectionImpl;
import types.Variance;

public final class CapturedTypeSubstitution extends TypeConstructorSubstitution {
    @Override
    public final TypeProjection get(TypeConstructor key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CapturedTypeConstructor capturedConstructor = null;
        if (key instanceof CapturedTypeConstructor) {
            capturedConstructor = (CapturedTypeConstructor) key;
        }
        if (capturedConstructor == null) {
            return null;
        }
        // A captured star projection is replaced by an out-variance projection of the same type,
        // so callers never receive a star projection here; other projections come back unchanged.
        if (capturedConstructor.getProjection().isStarProjection()) {
            Variance variance = Variance.OUT_VARIANCE;
            KotlinType type = capturedConstructor.getProjection().getType();
            return new TypeProjectionImpl(type, variance);
        }
        return capturedConstructor.getProjection();
    }
}
