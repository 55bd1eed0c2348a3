/*
 * Body of a composed Modifier that makes an element report when it becomes visible or hidden
 * inside the current scroll container. For each call site it remembers a Boolean state that starts
 * false, reads the container state from its composition local, and chains an onGloballyPositioned
 * listener that updates that state.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ScrollVisibilityModifier extends Lambda implements Function3 {

    public final Function1<Boolean, Unit> onVisibilityChanged;

    public ScrollVisibilityModifier(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Modifier result;
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // Each startReplaceableGroup here must be closed by an endReplaceableGroup in reverse
        // order on every path, or the composer's group structure is broken.
        composer.startReplaceableGroup(171827303);
        Composer.Companion defaults = Composer.Companion;
        composer.startReplaceableGroup(485605224);
        Object remembered = composer.rememberedValue();
        // Empty means nothing has been remembered at this slot yet, so the state is created only
        // on first composition and the same object is reused on recomposition.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState visibleState = (MutableState) remembered;
        composer.endReplaceableGroup();
        AtomScrollableContainerState state = (AtomScrollableContainerState) composer.consume(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState());
        // A fresh listener is built on every composition with the current callback and container
        // state, but it shares the one remembered visibleState, so earlier verdicts carry over.
        result = OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, new ScrollVisibilityListener(state, this.onVisibilityChanged, visibleState));
        composer.endReplaceableGroup();
        return result;
    }
}
