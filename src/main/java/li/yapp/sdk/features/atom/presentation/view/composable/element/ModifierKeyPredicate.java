/*
 * Single-argument predicate that answers whether a given Modifier element equals a center-aligned
 * wrapContentSize modifier with the unbounded flag false; INSTANCE lets callers share one object
 * instead of allocating a new predicate.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Modifier の要素が wrapContentSize の Modifier と等しいかを判定します。
 */
public final class ModifierKeyPredicate extends Lambda implements Function1 {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final ModifierKeyPredicate INSTANCE = new ModifierKeyPredicate();

    public ModifierKeyPredicate() {
        // Registers an arity of 1, matching the one-argument invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object element) {
        // The comparison modifier is rebuilt on every call. Intrinsics.areEqual returns false for
        // a null element instead of throwing.
        return Intrinsics.areEqual(element, SizeKt.wrapContentSize(Modifier.Companion, Alignment.Companion.getCenter(), false));
    }
}
