/*
 * On each layout coordinates callback, stores the laid-out element's bounds in window coordinates
 * into a Rect state.
 */
package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class HorizontalScrollOffsetUpdater extends Lambda implements Function1 {
    public final MutableState<Rect> rectState;

    public HorizontalScrollOffsetUpdater(MutableState<Rect> rectState) {
        super(1);
        this.rectState = rectState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates it = (LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Passing true clips the bounds to the ancestors' bounds, so an element that is partly out
        // of view reports only its visible part. The state is overwritten on every call.
        Rect bounds = LayoutCoordinatesKt.boundsInWindow(it, true);
        this.rectState.setValue(bounds);
        return Unit.INSTANCE;
    }
}
