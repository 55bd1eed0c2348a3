/*
 * Builds, inside a composed modifier, a visibility tracker for each call site. It remembers a
 * Boolean state that starts at false, reads the surrounding AtomScrollableContainerState from its
 * composition local, and attaches an onGloballyPositioned callback driven by VisibilityTracker.
 * The state outlives recompositions through the remembered slot, while the tracker object is
 * rebuilt on each pass.
 */
package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;

import androidx.compose.runtime.MutableState;

/***
 * 可視状態の変化を監視するModifierを生成するラムダ
 */
public final class VisibilityTrackingModifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public final Function1<Boolean, Unit> onVisibilityChanged;

    public VisibilityTrackingModifier(Function1<? super Boolean, Unit> function1) {
        super(3);
        this.onVisibilityChanged = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // Each group started here is closed before return, with the outer group last, which keeps
        // the composer's group nesting balanced.
        composer.startReplaceableGroup(1881053346);
        androidx.compose.runtime.Composer.Companion composerMarker = androidx.compose.runtime.Composer.Companion;
        composer.startReplaceableGroup(-985923193);
        Object calculationBlockInvoke = composer.rememberedValue();
        // The state is created only when the slot is empty. Since it starts at false, a first
        // position that passes the test reports true, and a first position that fails reports
        // nothing.
        if (calculationBlockInvoke == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            calculationBlockInvoke = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(calculationBlockInvoke);
        }
        MutableState visibleState = (MutableState) calculationBlockInvoke;
        composer.endReplaceableGroup();
        // Reads the nearest provided container state; its window bounds set the area the tracker
        // measures against.
        AtomScrollableContainerState atomScrollableContainerState = (AtomScrollableContainerState) composer.consume(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState());
        // A new VisibilityTracker is made in every composition, so a changed container takes
        // effect on the next pass, while visibleState carries over.
        androidx.compose.ui.Modifier trackedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, new VisibilityTracker(atomScrollableContainerState, this.onVisibilityChanged, visibleState));

        composer.endReplaceableGroup();
        return trackedModifier;
    }
}
