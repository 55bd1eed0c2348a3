/*
 * Composable content that takes an AnimatedVisibilityScope and shows the current playback speed
 * centered in a full-width Box. Each composition reads the speed from the shared speed state and
 * renders StateFulCurrentMusicSpeed with a click handler that opens the speed menu by setting the
 * menu-expanded state to true. The Box layout node is emitted inline through the Composer, so
 * every start call must be matched by its end call in reverse order.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedCurrentSpeedContent extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    /**
     * Owned by the caller; the remembered click handler writes true into it.
     */
    public final MutableState<Boolean> $menuExpandedState$delegate;
    /**
     * Read during composition, so a change in speed makes this content recompose.
     */
    public final MutableState<Float> $speedState$delegate;

    public AnimatedCurrentSpeedContent(MutableState<Float> speedState, MutableState<Boolean> menuExpandedState) {
        super(3);
        this.$speedState$delegate = speedState;
        this.$menuExpandedState$delegate = menuExpandedState;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
        // Unboxes the changed flags for the primitive overload and always returns Unit.
        invoke(animatedVisibilityScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int changed) {
        // Full width, then wrapContentSize with center alignment, so the Box sits centered across
        // the available width.
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        Alignment center = Alignment.Companion.getCenter();
        Modifier align = SizeKt.wrapContentSize(fillWidth, center, false);
        // Box with centered content, emitted inline
        composer.startReplaceableGroup(733328855);
        // The measure policy is remembered for this alignment, so recompositions get the same
        // instance back and the equality check below can skip re-applying it.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, align);
        // A layout node can only be inserted when the composer's applier is a real Applier, so any
        // other kind stops composition here.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // Each node property is pushed only when inserting or when it differs from the value
        // remembered at this slot. The four checks read consecutive remembered slots, so their
        // order must stay fixed.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) {
            composer.updateRememberedValue(measurePolicy);
            composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        }
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) {
            composer.updateRememberedValue(localMap);
            composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        }
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            composer.updateRememberedValue(compositeKeyHash);
            composer.apply(compositeKeyHash, setCompositeKeyHash);
        }
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) {
            composer.updateRememberedValue(materialized);
            composer.apply(materialized, ComposeUiNode.Companion.getSetModifier());
        }
        composer.startReplaceableGroup(2058660585);
        // Reading the value here ties recomposition to speed changes.
        float speed = this.$speedState$delegate.getValue().floatValue();
        composer.startReplaceableGroup(407410933);
        Object rememberedValue = composer.rememberedValue();
        // Built only on first composition and reused after that, since no changed() key is checked
        // before reusing the slot.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ShowSpeedMenuAction(this.$menuExpandedState$delegate);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0<Unit> onClick = (Function0<Unit>) rememberedValue;
        composer.endReplaceableGroup();
        // Passes the current speed and the remembered click handler; tapping it sets menu-expanded
        // to true.
        MusicChangeSpeedKt.StateFulCurrentMusicSpeed(null, speed, onClick, composer, 384, 1);
        // Closes in reverse order of opening: the content group, then the node, then the two outer
        // groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
