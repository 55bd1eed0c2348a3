/*
 * Callback for onGloballyPositioned that decides, each time an element is placed, whether it
 * counts as visible inside the surrounding scroll container, and reports only changes of that
 * verdict. The container's window bounds come from the shared AtomScrollableContainerState. The
 * last verdict lives in a MutableState supplied by the caller, so it survives from one callback to
 * the next.
 */
package app.ui.components;

import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.runtime.MutableState;

public final class ScrollVisibilityListener extends Lambda implements Function1 {

    public final AtomScrollableContainerState containerState;

    public final Function1<Boolean, Unit> onVisibilityChanged;

    public final MutableState<Boolean> isVisible;

    public ScrollVisibilityListener(AtomScrollableContainerState atomScrollableContainerState, Function1<? super Boolean, Unit> function1, MutableState<Boolean> mutableStateHolder) {
        super(1);
        this.containerState = atomScrollableContainerState;
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
        this.isVisible = mutableStateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(coordinates, "it");
        Rect containerBounds = this.containerState.getContainerBoundsInWindow();
        // The element's window bounds, clipped by its ancestors, are cut down to the container;
        // with no overlap the resulting sides come out zero or negative, so the thresholds fail.
        Rect visibleArea = LayoutCoordinatesKt.boundsInWindow(coordinates, true).intersect(containerBounds);
        // Visible when at least 70% of both height and width lie inside the container
        boolean visible = false;
        // Width and height are the element's own, unclipped. For example, a 200 by 100
        // element needs at least 140 by 70 visible.
        if (coordinates.isAttached() && ((double) (visibleArea.getBottom() - visibleArea.getTop())) >= ((double) coordinates.localBoundingBoxOf(coordinates, false).getHeight()) * 0.7d && ((double) (visibleArea.getRight() - visibleArea.getLeft())) >= ((double) coordinates.localBoundingBoxOf(coordinates, false).getWidth()) * 0.7d) {
            visible = true;
        }
        // A detached element counts as hidden. The callback runs before the state is written, so
        // it sees the new verdict while isVisible still holds the old one, and repeated placements
        // with an unchanged verdict do nothing.
        if (this.isVisible.getValue().booleanValue() != visible) {
            this.onVisibilityChanged.invoke(Boolean.valueOf(visible));
            this.isVisible.setValue(Boolean.valueOf(visible));
        }
        return Unit.INSTANCE;
    }
}
