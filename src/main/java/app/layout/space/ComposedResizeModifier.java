/*
 * Builds a per-element modifier that reports size changes of a laid-out blueprint to a callback.
 * During composition it remembers a placed flag, the last seen size and a PlacedFlagListener. It
 * then chains onPlaced before onSizeChanged on the receiver. onPlaced sets the flag. The
 * SizeChangeNotifier inside onSizeChanged calls the block with the old and new size only once that
 * flag is true. Both MutableStates are shared by the two listeners, so they must come from the
 * same remembered slots.
 */
package app.layout.space;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;

import kotlin.jvm.internal.Intrinsics;

public final class ComposedResizeModifier extends Lambda implements Function3 {
    /**
     * Receives the blueprint, the previous size and the new size.
     */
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
        Composer composer = (Composer) o1;
        // The third argument is not read.
        Intrinsics.checkNotNullParameter(composed, "$this$composed");
        // Group keys must stay paired with the endReplaceGroup calls below; reordering breaks
        // slot-table matching.
        composer.startReplaceGroup(1927642403);
        Composer.Companion marker = Composer.Companion;
        composer.startReplaceGroup(-1182568113);
        Object placedObj = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (placedObj == empty) {
            // Starts false, so size changes measured before the first placement are stored but not
            // reported.
            placedObj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(placedObj);
        }
        MutableState placedState = (MutableState) placedObj;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1182568055);
        Object sizeObj = composer.rememberedValue();
        if (sizeObj == empty) {
            // The first stored size is zero by zero; every later notifier call replaces it.
            sizeObj = SnapshotStateKt.mutableStateOf(IntSizeBoxing.box(0, 0), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(sizeObj);
        }
        MutableState sizeState = (MutableState) sizeObj;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1182567982);
        Object placedListenerObj = composer.rememberedValue();
        if (placedListenerObj == empty) {
            // Built only when the slot is empty; its one input, placedState, is the same
            // remembered object on each recomposition.
            placedListenerObj = new PlacedFlagListener(placedState);
            composer.updateRememberedValue(placedListenerObj);
        }
        Function1 placedListener = (Function1) placedListenerObj;
        composer.endReplaceGroup();
        Modifier base = OnPlacedModifierKt.onPlaced(composed, placedListener);
        composer.startReplaceGroup(-1182567928);
        Function3<ViewBlueprint, IntSize, IntSize, Unit> block = this.block;
        boolean blockChanged = composer.changedInstance(block);
        ViewBlueprint blueprint = this.blueprint;
        // Both checks always run because this uses | rather than ||. A new block instance or a new
        // blueprint rebuilds the notifier, while the placed and size states carry over unchanged.
        boolean invalid = blockChanged | composer.changed(blueprint);
        Object sizeListenerObj = composer.rememberedValue();
        if (invalid || sizeListenerObj == empty) {
            sizeListenerObj = new SizeChangeNotifier(block, blueprint, placedState, sizeState);
            composer.updateRememberedValue(sizeListenerObj);
        }
        Function1 sizeListener = (Function1) sizeListenerObj;
        composer.endReplaceGroup();
        Modifier result = OnRemeasuredModifierKt.onSizeChanged(base, sizeListener);
        // Closes the outer group opened with key 1927642403.
        composer.endReplaceGroup();
        return result;
    }
}
