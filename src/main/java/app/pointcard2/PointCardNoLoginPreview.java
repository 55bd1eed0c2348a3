/*
 * Restart lambda that calls PointCardNoLoginKt.Preview again with the composer it receives,
 * reusing the changed flags captured from the original call. Its second argument is read as a
 * Number and otherwise ignored.
 */
package app.pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class PointCardNoLoginPreview extends Lambda implements Function2 {
    /**
     * Changed flags from the original call, kept so that a restart can pass them on.
     */
    public final int changed;

    public PointCardNoLoginPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is ORed in before updateChangedFlags adjusts the flags for the restarted
        // call. For example, captured 0 becomes 1 before the update.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PointCardNoLoginKt.Preview(composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
