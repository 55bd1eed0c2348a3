/*
 * A shared one-argument test answering whether an unwrapped type is built on a captured type
 * constructor, returning a boxed Boolean.
 */
package types.approximation;

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public final class CapturedTypePredicate extends Lambda implements Function1 {
    public static final CapturedTypePredicate INSTANCE = new CapturedTypePredicate();

    public CapturedTypePredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinType type = (UnwrappedType) obj;
        // A null argument fails here with an exception instead of returning false; an argument of
        // another type fails the cast just before.
        Intrinsics.checkNotNull(type);
        return type.getConstructor() instanceof CapturedTypeConstructor;
    }
}
