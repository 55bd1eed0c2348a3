package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import x0.u1_2;

/***
 * 可視状態の変化を監視するModifierを生成するラムダ
 */
public final class VisibilityTrackingModifier extends il.n_2 implements hl.n_2 {

    public final Function1<Boolean, Unit> onVisibilityChanged;

    public VisibilityTrackingModifier(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.e_2 modifier = (androidx.compose.ui.e_2) obj;
        x0.j_2 composer = (x0.j_2) obj2;
        ((Number) obj3).intValue();
        il.l_2.f(modifier, "$this$composed");
        // Start and end group calls must stay balanced; each F closes the matching s.
        composer.s(1881053346);
        x0.f0_2.b composerMarker = x0.f0_2.a_5;
        composer.s(-985923193);
        Object calculationBlockInvoke = composer.u();
        if (calculationBlockInvoke == x0.j_2.a_2.a) {
            // Starts as not visible, so a node that is already visible on its first layout still
            // reports true once.
            calculationBlockInvoke = rc.d0_2.q(Boolean.FALSE);
            composer.m(calculationBlockInvoke);
        }
        u1_2 visibleState = (u1_2) calculationBlockInvoke;
        composer.F();
        // The container state is read from the composition local, so the bounds it checks against
        // are those of the nearest enclosing scroll container.
        AtomScrollableContainerState atomScrollableContainerState = (AtomScrollableContainerState) composer.t(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState());
        // A new tracker is attached on every composition, but the remembered state keeps the last
        // reported value across recompositions.
        androidx.compose.ui.e_2 trackedModifier = androidx.compose.ui.layout.b_2.a(modifier, new VisibilityTracker(atomScrollableContainerState, this.onVisibilityChanged, visibleState));

        composer.F();
        return trackedModifier;
    }
}
