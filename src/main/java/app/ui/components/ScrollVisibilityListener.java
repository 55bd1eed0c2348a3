package app.ui.components;

import b2.BoundsUtils;
import b2.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import il.Intrinsics;
import il.LambdaBase;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import n1.Rect2;

import v2.SizeUtils;

import x0.MutableStateHolder;

/**
 * Runs on each layout positioning and reports visibility changes against the scrollable
 * container's window bounds.
 */
public final class ScrollVisibilityListener extends LambdaBase implements Function1 {

    public final AtomScrollableContainerState containerState;

    public final Function1<Boolean, Unit> onVisibilityChanged;

    public final MutableStateHolder<Boolean> isVisible;

    public ScrollVisibilityListener(AtomScrollableContainerState atomScrollableContainerState, Function1<? super Boolean, Unit> function1, MutableStateHolder<Boolean> mutableStateHolder) {
        super(1);
        this.containerState = atomScrollableContainerState;
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
        this.isVisible = mutableStateHolder;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutCoordinates coordinates = (LayoutCoordinates) obj;
        Intrinsics.f(coordinates, "it");
        Rect2 containerBounds = this.containerState.getContainerBoundsInWindow();
        // Only the part of the element that overlaps the container counts toward visibility.
        Rect2 visibleArea = BoundsUtils.boundsInWindow(coordinates).intersect(containerBounds);
        // Visible when at least 70% of both height and width lie inside the container
        boolean visible = false;
        // Width is taken from the upper 32 bits of the packed size. For example, a 200 by 100
        // element needs at least 140 by 70 visible.
        if (coordinates.o() && ((double) (visibleArea.bottom - visibleArea.top)) >= ((double) SizeUtils.getHeight(coordinates.b())) * 0.7d && ((double) (visibleArea.right - visibleArea.left)) >= ((double) ((int) (coordinates.b() >> 32))) * 0.7d) {
            visible = true;
        }
        // The callback fires only on a transition and before the stored state changes, so repeated
        // layouts with the same result stay silent.
        if (this.isVisible.getValue().booleanValue() != visible) {
            this.onVisibilityChanged.invoke(Boolean.valueOf(visible));
            this.isVisible.setValue(Boolean.valueOf(visible));
        }
        return Unit.INSTANCE;
    }
}
