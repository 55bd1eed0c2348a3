package app.pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import il.LambdaBase;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;

import app.codec.ChangedFlagsUtils;

import x0.Composer;

/**
 * Restart lambda for the no-login message text; keeps the message so the text can be recomposed on
 * its own.
 */
public final class PointCardNoLoginTextLambda extends LambdaBase implements Function2 {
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
        // Bit 0 is OR'd in so the restarted call is treated as forced; the incoming int argument
        // is ignored.
        int iUpdateChangedFlags = ChangedFlagsUtils.updateChangedFlags(this.changed | 1);
        PointCardNoLoginKt._access$Text(this.message, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
