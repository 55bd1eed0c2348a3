package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import layout.LayoutCoordinates;
import layout.BoundsUtils;

import geometry.Rect2;

import internal.LambdaBase;

import internal.Intrinsics;

import runtime.MutableStateHolder;

/**
 * Stores the laid-out bounds on every layout pass, so the rectangle follows position changes.
 */
public final class HorizontalScrollOffsetUpdater extends LambdaBase implements Function1 {
    public final MutableStateHolder<Rect2> rectState;

    public HorizontalScrollOffsetUpdater(MutableStateHolder<Rect2> rectState) {
        super(1);
        this.rectState = rectState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates it = (LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // A null coordinates object has already failed the check above, so bounds are read only
        // from real coordinates.
        Rect2 bounds = BoundsUtils.getBounds(it);
        HorizontalScrollKt._access$InnerHorizontalScroll$lambda$7(this.rectState, bounds);
        return Unit.INSTANCE;
    }
}
