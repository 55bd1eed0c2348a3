/*
 * Composable content that takes an AnimatedVisibilityScope and lists the selectable playback
 * speeds inside a full-width Box. Each composition reads the current speed from shared state and
 * renders MusicSpeedsSelectList with a select handler that stores the chosen speed, reports it
 * through onSpeedSelected and closes the menu by setting menu-expanded to false. The handler is
 * remembered and rebuilt only when the onSpeedSelected instance changes. As in the current-speed
 * content, the Box node is emitted inline, so every group start must keep its matching end.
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

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnimatedSpeedSelectList extends Lambda<Unit> implements Function3<AnimatedVisibilityScope, Composer, Integer, Unit> {
    /**
     * The select handler sets this to false once a speed is chosen.
     */
    public final MutableState<Boolean> $menuExpandedState$delegate;
    /**
     * Read here to mark the current speed and written by the select handler before the callback
     * runs.
     */
    public final MutableState<Float> $speedState$delegate;
    /**
     * Passed through unchanged as the options, so their order and any duplicates are whatever the
     * caller supplies.
     */
    public final List<Float> $speeds;
    /**
     * Receives each chosen speed after the state update, and is also the key that decides when the
     * select handler is rebuilt.
     */
    public final Function1<Float, Unit> $onSpeedSelected;

    public AnimatedSpeedSelectList(MutableState<Float> speedState, MutableState<Boolean> menuExpandedState, List<Float> speeds, Function1<? super Float, Unit> onSpeedSelected) {
        super(3);
        this.$onSpeedSelected = (Function1<Float, Unit>) onSpeedSelected;
        this.$speedState$delegate = speedState;
        this.$menuExpandedState$delegate = menuExpandedState;
        this.$speeds = speeds;
    }

    @Override
    public Unit invoke(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, Integer num) {
        invoke(animatedVisibilityScope, composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int changed) {
        // Full width with centered wrapping, while the Box itself places its children at
        // top-start.
        Modifier align = SizeKt.wrapContentSize(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenter(), false);
        List<Float> speeds = this.$speeds;
        // Box with top-start content alignment, emitted inline
        composer.startReplaceableGroup(733328855);
        // Remembered per alignment, so the same policy instance returns on recomposition and the
        // equality check below skips re-applying it.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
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
        // Properties are pushed only when inserting or when they differ from the remembered slot
        // value; the four checks read consecutive slots, so their order must stay fixed.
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
        MutableState<Float> speedState = this.$speedState$delegate;
        // Reading the value here ties recomposition to speed changes, so the marked speed follows
        // the state.
        float speed = speedState.getValue().floatValue();
        composer.startReplaceableGroup(407410329);
        Function1<Float, Unit> onSpeedSelected = this.$onSpeedSelected;
        // Compares the callback with the one recorded at this slot last time. A new instance
        // forces a new handler, so the handler never calls an outdated callback.
        boolean callbackChanged = composer.changed(onSpeedSelected);
        Object rememberedValue = composer.rememberedValue();
        // The slot is empty on first composition, so a handler is always built then, even when
        // changed() reports false.
        if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new SpeedSelectAction(onSpeedSelected, speedState, this.$menuExpandedState$delegate);
            composer.updateRememberedValue(rememberedValue);
        }
        Function1<Float, Unit> onSelect = (Function1<Float, Unit>) rememberedValue;
        composer.endReplaceableGroup();
        // Passes the options, the current speed, a null third argument and the remembered select
        // handler.
        MusicChangeSpeedKt.MusicSpeedsSelectList(speeds, speed, null, onSelect, composer, 8, 4);
        // Closes in reverse order of opening: the content group, then the node, then the two outer
        // groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
    }
}
