/*
 * Draws one ViewBlueprint by picking the ComposableBuilder registered for the blueprint's class in
 * the fragment's builder map. It then calls that builder's Content with a full-size modifier and
 * the fragment's view model, so AtomContentLambda's Crossfade shows whichever builder matches the
 * current state.
 */
package li.yapp.sdk.features.atom.presentation.view;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;

public final class BlueprintContentRenderer extends Lambda implements Function3 {
    public final AtomFragment $fragment;

    public BlueprintContentRenderer(AtomFragment atomFragment) {
        super(3);
        this.$fragment = atomFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ViewBlueprint) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ViewBlueprint viewBlueprint, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewBlueprint, "it");
        // When the caller left the bits under 14 at 0, they are filled from composer.changed: 4 if
        // the blueprint differs from the last composition, 2 if it does not.
        if ((changed & 14) == 0) {
            changed |= composer.changed(viewBlueprint) ? 4 : 2;
        }
        // The body is skipped only when the bits under 91 equal 18 and the composer allows it. For
        // example, changed 16 with an unchanged blueprint becomes 18 and skips, while 0 with a
        // changed blueprint becomes 4 and draws.
        if ((changed & 91) != 18 || !composer.getSkipping()) {
            ComposableBuilder composableBuilder = null;
            // The lookup uses the exact runtime class, so a subclass without its own map entry
            // finds no builder. In that case, or if the provider yields null, nothing is drawn.
            // Otherwise get() is called on every run that is not skipped.
            Provider<ComposableBuilder> builderProvider = this.$fragment.getBuilders().get(viewBlueprint.getClass());
            if (builderProvider != null) {
                composableBuilder = builderProvider.get();
            }
            if (composableBuilder != null) {
                composableBuilder.Content(viewBlueprint, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), this.$fragment.getViewModel(), composer, (changed & 14) | 560);
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
