/*
 * Restart lambda that calls PointCardNoLoginKt.Text again with the captured message and the
 * composer it receives. The changed flags from the original call are reused. The second argument
 * is read as a Number and otherwise ignored, so only the captured fields decide what is redrawn.
 */
package app.pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class PointCardNoLoginTextLambda extends Lambda implements Function2 {
    /**
     * The message rendered by Text, captured so that a restart draws the same content.
     */
    public final PointCardBlockViewBlueprint.Item.NoLogin.Message message;
    public final int changed;

    public PointCardNoLoginTextLambda(PointCardBlockViewBlueprint.Item.NoLogin.Message message, int changed) {
        super(2);
        this.message = message;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set before updateChangedFlags, so captured 4 becomes 5.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PointCardNoLoginKt.Text(this.message, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
