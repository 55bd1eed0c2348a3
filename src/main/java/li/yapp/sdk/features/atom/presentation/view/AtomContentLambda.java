/*
 * Composable body for the atom page. On each run it reads the current ViewBlueprint from the
 * shared state and passes it to Crossfade, which animates from the old value to the new one.
 * Crossfade's content lambda is a BlueprintContentRenderer bound to the same AtomFragment, so each
 * blueprint is drawn by the builder the fragment registers for it.
 */
package li.yapp.sdk.features.atom.presentation.view;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class AtomContentLambda extends Lambda implements Function2 {
    public final AtomFragment $fragment;
    public final State<ViewBlueprint> $state;

    public AtomContentLambda(MutableState state, AtomFragment atomFragment) {
        super(2);
        this.$state = state;
        this.$fragment = atomFragment;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Untyped Function2 entry point: it unboxes the flags and forwards to the typed overload.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skip test: with changed = 2, 2 & 11 = 2, so if the composer also allows skipping, the
        // group ends without re-reading the state. Any value whose bits under 11 differ from 2
        // runs the body.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Reading $state.getValue() during composition subscribes this body to the state, so
        // assigning a new blueprint makes it run again and start a new crossfade.
        CrossfadeKt.<ViewBlueprint>Crossfade(this.$state.getValue(), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-38233061, true, new BlueprintContentRenderer(this.$fragment), composer, 54), composer, 24576, 14);
    }
}
