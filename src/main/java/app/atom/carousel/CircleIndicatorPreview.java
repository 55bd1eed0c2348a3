/*
 * Renders the circle indicator preview as a two-argument function of a Composer and an int. It
 * passes the flags captured at construction, with bit 0 set, through updateChangedFlags.
 */
package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class CircleIndicatorPreview extends Lambda implements Function2 {
    public final int changedFlags;

    public CircleIndicatorPreview(int iFlags) {
        super(2);
        this.changedFlags = iFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CarouselKt.PreviewCircleIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
