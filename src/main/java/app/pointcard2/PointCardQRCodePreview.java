/*
 * Restart lambda that calls PointCardQRCodeKt.Preview again with the composer it receives, reusing
 * the changed flags captured from the original call. Its second argument is read as a Number and
 * otherwise ignored.
 */
package app.pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class PointCardQRCodePreview extends Lambda implements Function2 {
    /**
     * Changed flags from the original Preview call, kept for the restart.
     */
    public final int changed;

    public PointCardQRCodePreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the low bit before the update, so captured 0 becomes 1.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PointCardQRCodeKt.Preview(composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
