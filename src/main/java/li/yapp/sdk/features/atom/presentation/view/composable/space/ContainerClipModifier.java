/*
 * Builds a composed modifier that clips content to its containers. Across recompositions it
 * remembers a bounds state that starts at Rect.Zero, and a ContainerSizeListener given that state.
 * The listener is attached through onPlaced, and the same state goes to a ContainerClipDrawer
 * attached through drawWithContent, so placement and drawing share one bounds value.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.OnPlacedModifierKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

import app.layout.space.ContainerSizeListener;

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
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // Each replaceable group start here has a matching end. This outer group is closed only
        // after the two inner ones, just before returning.
        composer.startReplaceableGroup(-2064166101);
        Composer.Companion composerInfo = Composer.Companion;
        composer.startReplaceableGroup(-104286237);
        Object boundsValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // A remembered slot equal to the composer's empty marker means nothing is stored yet. The
        // value is then created once and saved, and later recompositions reuse it.
        if (boundsValue == empty) {
            boundsValue = SnapshotStateKt.mutableStateOf(Rect.Companion.getZero(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(boundsValue);
        }
        MutableState boundsState = (MutableState) boundsValue;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-104286180);
        Object callbackValue = composer.rememberedValue();
        if (callbackValue == empty) {
            callbackValue = new ContainerSizeListener(boundsState);
            composer.updateRememberedValue(callbackValue);
        }
        Function1 function1 = (Function1) callbackValue;
        composer.endReplaceableGroup();
        // A new drawer is made on each recomposition, but it reads the remembered state, so the
        // bounds carry over.
        Modifier result = DrawModifierKt.drawWithContent(OnPlacedModifierKt.onPlaced(modifier, function1), new ContainerClipDrawer(this.$containers, this.$provider, boundsState));
        composer.endReplaceableGroup();
        return result;
    }
}
