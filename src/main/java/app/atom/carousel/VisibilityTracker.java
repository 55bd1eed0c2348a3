/*
 * Decides, each time a layout is positioned, whether at least 70% of its height lies inside the
 * scrollable container's window bounds. The result is compared with isVisibleState. On a
 * difference the callback runs first and the state is updated after it, so repeated positions with
 * the same outcome cause no calls.
 */
package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import androidx.compose.runtime.MutableState;

/**
 * コンテナ内で高さの7割以上が表示されているかを判定し、変化したときに通知する
 *
 */
public final class VisibilityTracker extends kotlin.jvm.internal.Lambda implements Function1 {
    public final AtomScrollableContainerState containerState;

    public final Function1<Boolean, Unit> onVisibilityChanged;

    public final MutableState<Boolean> isVisibleState;

    public VisibilityTracker(AtomScrollableContainerState atomScrollableContainerState, Function1<? super Boolean, Unit> function1, MutableState<Boolean> mutableState) {
        super(1);
        this.containerState = atomScrollableContainerState;
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
        this.isVisibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.LayoutCoordinates layoutCoordinates = (androidx.compose.ui.layout.LayoutCoordinates) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutCoordinates, "it");
        androidx.compose.ui.geometry.Rect containerBoundsInWindow = this.containerState.getContainerBoundsInWindow();
        androidx.compose.ui.geometry.Rect visibleBounds;
        // A detached layout counts as not visible. Otherwise the clipped window bounds are
        // intersected with the container, and the overlap height is compared with 0.7 of the full
        // local height. For a 200 px item, a 150 px overlap passes (150 ≥ 140) and a 120 px
        // overlap does not.
        boolean visible = layoutCoordinates.isAttached() && (visibleBounds = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(layoutCoordinates, true).intersect(containerBoundsInWindow)).getBottom() - visibleBounds.getTop() >= layoutCoordinates.localBoundingBoxOf(layoutCoordinates, false).getHeight() * 0.7;

        MutableState<Boolean> mutableState = this.isVisibleState;
        // The callback and the state update happen only on a change, and the callback runs while
        // the state still holds the old value.
        if (((Boolean) mutableState.getValue()).booleanValue() != visible) {
            Function1<Boolean, Unit> onVisibilityChanged = this.onVisibilityChanged;
            onVisibilityChanged.invoke(Boolean.valueOf(visible));
            mutableState.setValue(Boolean.valueOf(visible));
        }
        return Unit.INSTANCE;
    }
}
