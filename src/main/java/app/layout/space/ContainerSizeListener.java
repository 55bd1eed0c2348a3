/*
 * Stores the window bounds of a laid-out node into a shared MutableState on each call, so code
 * reading that state sees the latest rectangle.
 */
package app.layout.space;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContainerSizeListener extends Lambda implements Function1 {
    public final MutableState<Rect> boundsState;

    public ContainerSizeListener(MutableState<Rect> boundsState) {
        super(1);
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke(Object o) {
        LayoutCoordinates it2 = (LayoutCoordinates) o;
        Intrinsics.checkNotNullParameter(it2, "it");
        // Update bounds state
        Rect bounds = LayoutCoordinatesKt.boundsInWindow(it2, true);
        boundsState.setValue(bounds);
        return Unit.INSTANCE;
    }
}
