package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.ui.Modifier;

import hl.Function3;

import il.Intrinsics;
import il.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

import n1.Rect;

import rc.d0_2;

import app.layout.space.ContainerSizeListener;

import x0.Composer;
import x0.MutableState;
import x0.f0_2;

/**
 * Composed modifier that tracks this layout's bounds in remembered state and uses them to clip
 * away container areas when drawing.
 */
public final class ContainerClipModifier extends Lambda implements Function3 {
    public final List<AtomSpaceItemProvider.Item.Container> $containers;
    public final AtomSpaceItemProvider $provider;

    public ContainerClipModifier(List<AtomSpaceItemProvider.Item.Container> list, AtomSpaceItemProvider atomSpaceItemProvider) {
        super(3);
        this.$containers = list;
        this.$provider = atomSpaceItemProvider;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) o;
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        Intrinsics.f(modifier, "$this$composed");
        composer.s(-2064166101);
        f0_2.b composerInfo = f0_2.a_5;
        composer.s(-104286237);
        Object boundsValue = composer.u();
        Composer.Companion.a empty = Composer.Companion.a;
        // The state and listener are created once per composition slot and reused across
        // recompositions, so the bounds survive redraws.
        if (boundsValue == empty) {
            // Bounds start as Rect.e until the size listener reports real ones.
            boundsValue = d0_2.q(Rect.e);
            composer.m(boundsValue);
        }
        MutableState boundsState = (MutableState) boundsValue;
        composer.F();
        composer.s(-104286180);
        Object callbackValue = composer.u();
        if (callbackValue == empty) {
            callbackValue = new ContainerSizeListener(boundsState);
            composer.m(callbackValue);
        }
        Function1 function1 = (Function1) callbackValue;
        composer.F();
        // The size listener sits before the draw block in the chain, so the drawer reads the
        // bounds state it updates.
        Modifier result = androidx.compose.ui.draw.a_2.b(androidx.compose.ui.layout.c_2.a(modifier, function1), new ContainerClipDrawer(this.$containers, this.$provider, boundsState));
        composer.F();
        return result;
    }
}
