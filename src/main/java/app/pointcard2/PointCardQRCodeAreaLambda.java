/*
 * Restart lambda that calls PointCardQRCodeKt.QrCodeArea again with the captured QR code data and
 * the composer it receives. The changed flags from the original call are reused. The second
 * argument is read as a Number and otherwise ignored, so the redraw depends only on the captured
 * fields.
 */
package app.pointcard2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

public final class PointCardQRCodeAreaLambda extends Lambda implements Function2 {
    /**
     * The QR code data passed unchanged to QrCodeArea on every restart.
     */
    public final PointCardBlockViewBlueprint.Item.QRCode.QRCodeData qrCode;
    public final int changed;

    public PointCardQRCodeAreaLambda(PointCardBlockViewBlueprint.Item.QRCode.QRCodeData qrCode, int changed) {
        super(2);
        this.qrCode = qrCode;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set before updateChangedFlags, so captured 6 becomes 7.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PointCardQRCodeKt.QrCodeArea(this.qrCode, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
