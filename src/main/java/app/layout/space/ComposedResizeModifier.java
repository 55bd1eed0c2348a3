package app.layout.space;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import rc.d0_2;

import x0.f0_2;
import x0.u1_2;

/**
 * Composed modifier keeping placement flag, last size and both listeners across recompositions.
 */
public final class ComposedResizeModifier extends Lambda implements Function3 {
    public final Function3<ViewBlueprint, IntSize, IntSize, Unit> block;
    public final ViewBlueprint blueprint;

    public ComposedResizeModifier(Function3<? super ViewBlueprint, ? super IntSize, ? super IntSize, Unit> block,
            ViewBlueprint blueprint) {
        super(3);
        this.block = (Function3<ViewBlueprint, IntSize, IntSize, Unit>) block;
        this.blueprint = blueprint;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier composed = (Modifier) o;
        x0.j_2 composer = (x0.j_2) o1;
        il.l_2.f(composed, "$this$composed");
        // Group keys must stay paired with the F calls below; reordering breaks slot-table
        // matching.
        composer.s(1927642403);
        f0_2.b marker = f0_2.a_5;
        composer.s(-1182568113);
        Object placedObj = composer.u();
        x0.j_2.a_2.a empty = x0.j_2.a_2.a;
        // First composition only: later passes reuse the remembered state.
        if (placedObj == empty) {
            placedObj = d0_2.q(Boolean.FALSE);
            composer.m(placedObj);
        }
        u1_2 placedState = (u1_2) placedObj;
        composer.F();
        composer.s(-1182568055);
        Object sizeObj = composer.u();
        if (sizeObj == empty) {
            // Starts at zero width and height, the baseline SizeChangeNotifier compares against.
            long zero = v2.j_2.a(0, 0);
            sizeObj = d0_2.q(new v2.i_2(zero));
            composer.m(sizeObj);
        }
        u1_2 sizeState = (u1_2) sizeObj;
        composer.F();
        composer.s(-1182567982);
        Object placedListenerObj = composer.u();
        // Created once because it depends only on the remembered state.
        if (placedListenerObj == empty) {
            placedListenerObj = new PlacedFlagListener(placedState);
            composer.m(placedListenerObj);
        }
        Function1 placedListener = (Function1) placedListenerObj;
        composer.F();
        // Placement listener sits before the size listener so the flag can be set before sizes are
        // compared.
        Modifier base = androidx.compose.ui.layout.b_2.a(composed, placedListener);
        composer.s(-1182567928);
        hl.n_2<ViewBlueprint, v2.i_2, v2.i_2, Unit> block = this.block;
        boolean blockChanged = composer.w(block);
        ViewBlueprint blueprint = this.blueprint;
        // Bitwise or evaluates both checks, so both parameters are recorded on every pass.
        boolean invalid = blockChanged | composer.H(blueprint);
        Object sizeListenerObj = composer.u();
        // Rebuilt when block or blueprint changes, so the listener never reports with stale
        // captures.
        if (invalid || sizeListenerObj == empty) {
            sizeListenerObj = new SizeChangeNotifier(block, blueprint, placedState, sizeState);
            composer.m(sizeListenerObj);
        }
        Function1 sizeListener = (Function1) sizeListenerObj;
        composer.F();
        Modifier result = a5.e_2.y(base, sizeListener);
        composer.F();
        return result;
    }
}
