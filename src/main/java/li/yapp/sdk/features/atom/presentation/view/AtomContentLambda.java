package li.yapp.sdk.features.atom.presentation.view;

import g0.q_2;

import il.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import x0.j_2;
import x0.t3_2;
import x0.u1_2;

/**
 * Top-level content: takes the current blueprint from the state and hands it to
 * BlueprintContentRenderer.
 */
public final class AtomContentLambda extends n_2 implements Function2 {
    public final AtomFragment $fragment;
    public final t3_2<ViewBlueprint> $state;

    public AtomContentLambda(u1_2 state, AtomFragment atomFragment) {
        super(2);
        this.$state = state;
        this.$fragment = atomFragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((j_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(j_2 composer, int changed) {
        // Redraw is skipped only when the parent reports nothing changed and the composer allows
        // skipping.
        if ((changed & 11) == 2 && composer.g()) {
            composer.B();
            return;
        }
        // The key passed here must stay stable between recompositions so the renderer lambda is
        // remembered rather than rebuilt.
        q_2.b(this.$state.getValue(), null, null, null, e1.b_2.b(composer, -38233061, new BlueprintContentRenderer(this.$fragment)), composer, 24576, 14);
    }
}
