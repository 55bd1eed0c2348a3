package li.yapp.sdk.features.atom.presentation.view;

import androidx.compose.foundation.layout.g;
import androidx.compose.ui.e_2;

import il.l_2;
import il.n_2;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

import x0.j_2;

/**
 * Renders one blueprint by looking up the builder registered for its exact runtime class.
 */
public final class BlueprintContentRenderer extends n_2 implements hl.n_2 {
    public final AtomFragment $fragment;

    public BlueprintContentRenderer(AtomFragment atomFragment) {
        super(3);
        this.$fragment = atomFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ViewBlueprint) obj, (j_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ViewBlueprint viewBlueprint, j_2 composer, int changed) {
        l_2.f(viewBlueprint, "it");
        // When the caller has not said whether the blueprint changed, it is compared here; 4 marks
        // it changed and 2 marks it unchanged.
        if ((changed & 14) == 0) {
            changed |= composer.H(viewBlueprint) ? 4 : 2;
        }
        // Drawing is skipped only when the inputs are unchanged and the composer allows skipping;
        // otherwise it draws.
        if ((changed & 91) != 18 || !composer.g()) {
            ComposableBuilder composableBuilder = null;
            // Lookup is by exact class, so a subclass of a registered blueprint finds no builder.
            qk.a_2<ComposableBuilder> builderProvider = (qk.a_2<ComposableBuilder>) this.$fragment.getBuilders().get(viewBlueprint.getClass());
            if (builderProvider != null) {
                composableBuilder = builderProvider.get();
            }
            // A blueprint with no registered builder draws nothing and raises no error.
            if (composableBuilder != null) {
                composableBuilder.Content(viewBlueprint, g.c(e_2.a_2.c), this.$fragment.getViewModel(), composer, (changed & 14) | 560);
            }
            return;
        }
        composer.B();
    }
}
