package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import x0.u1_2;

/**
 * コンテナ内で高さの7割以上が表示されているかを判定し、変化したときに通知する
 *
 */
public final class VisibilityTracker extends il.n_2 implements Function1 {
    public final AtomScrollableContainerState containerState;

    public final Function1<Boolean, Unit> onVisibilityChanged;

    public final u1_2<Boolean> isVisibleState;

    public VisibilityTracker(AtomScrollableContainerState atomScrollableContainerState, Function1<? super Boolean, Unit> function1, u1_2<Boolean> mutableState) {
        super(1);
        this.containerState = atomScrollableContainerState;
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
        this.isVisibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        b2.o_2 layoutCoordinates = (b2.o_2) obj;
        il.l_2.f(layoutCoordinates, "it");
        n1.d_2 containerBoundsInWindow = this.containerState.getContainerBoundsInWindow();
        n1.d_2 visibleBounds;
        // Visible only when attached and at least 70% of this node's height lies inside the
        // container's window bounds; e.g. a 200px-tall node needs 140px overlapping. Width is not
        // checked.
        boolean visible = layoutCoordinates.o() && (visibleBounds = b2.p_2.f(layoutCoordinates).b(containerBoundsInWindow)).d - visibleBounds.b >= v2.i_2.b(layoutCoordinates.b()) * 0.7;

        u1_2<Boolean> mutableState = this.isVisibleState;
        // The callback fires only on a transition, never on every layout pass, and it runs before
        // the stored flag is updated.
        if (((Boolean) mutableState.getValue()).booleanValue() != visible) {
            Function1<Boolean, Unit> onVisibilityChanged = this.onVisibilityChanged;
            onVisibilityChanged.invoke(Boolean.valueOf(visible));
            mutableState.setValue(Boolean.valueOf(visible));
        }
        return Unit.INSTANCE;
    }
}
