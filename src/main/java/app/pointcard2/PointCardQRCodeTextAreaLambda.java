/*
 * Restart lambda that calls PointCardQRCodeKt.TextArea again with the captured modifier, QR code
 * item and changed flags, using the composer it receives. The second argument is read as a Number
 * and otherwise ignored.
 */
package app.pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class PointCardQRCodeTextAreaLambda extends Lambda implements Function2 {
    /**
     * The modifier from the original call, passed on unchanged so that a restart keeps the same
     * layout.
     */
    public final Modifier modifier;
    /**
     * The QR code item whose text TextArea renders.
     */
    public final PointCardBlockViewBlueprint.Item.QRCode qrCode;
    public final int changed;

    public PointCardQRCodeTextAreaLambda(Modifier modifier, PointCardBlockViewBlueprint.Item.QRCode qrCode, int changed) {
        super(2);
        this.modifier = modifier;
        this.qrCode = qrCode;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set before updateChangedFlags, so captured 2 becomes 3. The adjusted
        // value is passed as TextArea's flags argument.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PointCardQRCodeKt.TextArea(this.modifier, this.qrCode, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
