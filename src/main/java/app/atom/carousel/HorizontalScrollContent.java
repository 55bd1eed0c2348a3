/*
 * Draws a horizontally scrolling row as the body of a composable lambda that takes a Composer and
 * change flags. It builds one modifier chain: full width, an alpha read from floatState, vertical
 * spacing taken from the content padding, and a global-position callback bound to boundsState. It
 * then hands that modifier, listState and an item-building block to LazyRow. Both callbacks are
 * kept in the composer's remembered slots, so recomposition reuses them instead of rebuilding
 * them. isVisibleState travels unchanged into the item block and on to the per-item content.
 */
package app.atom.carousel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * 横スクロール用のコンテンツを生成するラムダ
 *
 */
public final class HorizontalScrollContent extends kotlin.jvm.internal.Lambda implements Function2 {

    /**
     * Source of the item list and of the top and bottom padding values; it is also one of the keys
     * that decide when the item block is rebuilt.
     */
    public final HorizontalScrollBlockViewBlueprint.Content content;

    /**
     * Scroll position handed straight to LazyRow; it is not read here.
     */
    public final LazyListState listState;

    /**
     * Passed into each item block and compared on recomposition to decide whether that block is
     * rebuilt.
     */
    public final HorizontalScrollBlockViewBlueprint blueprint;

    /**
     * Renders one child blueprint; it is compared by instance on recomposition, so a new lambda
     * instance forces a new item block.
     */
    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> blockContent;

    /**
     * Read on every composition that is not skipped to set the row's alpha, so a new value shows
     * on the next pass.
     */
    public final State<Float> floatState;

    /**
     * Captured by the remembered position callback; that callback only uses the instance seen in
     * the first composition.
     */
    public final MutableState<androidx.compose.ui.geometry.Rect> boundsState;

    /**
     * Shared flag forwarded into the item block; it is not among the item block's remember keys.
     */
    public final MutableState<Boolean> isVisibleState;

    public HorizontalScrollContent(HorizontalScrollBlockViewBlueprint.Content content, LazyListState lazyListState, HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> function4, State<Float> state, MutableState<androidx.compose.ui.geometry.Rect> mutableState, MutableState<Boolean> mutableState2) {
        super(2);
        this.content = content;
        this.listState = lazyListState;
        this.blueprint = horizontalScrollBlockViewBlueprint;
        this.blockContent = (kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit>) function4;
        this.floatState = state;
        this.boundsState = mutableState;
        this.isVisibleState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutableState<androidx.compose.ui.geometry.Rect> mutableState;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The change flags masked with 11 equal 2 only when no argument is reported as changed; if
        // the composer is also skipping, the stored output is kept. For example, flags 2 give 2 &
        // 11 = 2 and the body is skipped, while flags 3 give 3 and the body runs.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.Composer.Companion composerMarker = androidx.compose.runtime.Composer.Companion;
            // Alpha is the current value of floatState, so 0.5 draws the whole row half
            // transparent.
            androidx.compose.ui.Modifier baseModifier = androidx.compose.ui.draw.AlphaKt.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), this.floatState.getValue());
            HorizontalScrollBlockViewBlueprint.Content content = this.content;
            // Only the top and bottom padding values are read, and each is converted through
            // Dp.getComposeDp before use.
            androidx.compose.ui.Modifier paddedModifier = androidx.compose.foundation.layout.e_2.e(baseModifier, 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getTop_La96OBg()), 0.0f, Dp.getComposeDp_D9Ej5fM(content.getPadding().getBottom_La96OBg()), 5);
            mutableState = this.boundsState;
            composer.startReplaceableGroup(-1731608571);
            Object calculationBlockInvoke = composer.rememberedValue();
            // The callback is created only when the slot is empty, that is, on first composition.
            // Later passes get the same instance, so the position modifier stays equal across
            // recompositions.
            if (calculationBlockInvoke == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                calculationBlockInvoke = new HorizontalScrollOffsetUpdater(mutableState);
                composer.updateRememberedValue(calculationBlockInvoke);
            }
            Function1 onPositioned = (Function1) calculationBlockInvoke;
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier positionedModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(paddedModifier, onPositioned);
            LazyListState listState = this.listState;
            composer.startReplaceableGroup(-1731608450);
            boolean changed = composer.changed(content);
            HorizontalScrollBlockViewBlueprint blueprint = this.blueprint;
            changed = changed | composer.changed(blueprint);
            kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> blockContent = this.blockContent;
            changed = changed | composer.changedInstance(blockContent);
            MutableState<Boolean> isVisibleState = this.isVisibleState;
            Object calculationBlockInvoke2 = composer.rememberedValue();
            // A new item block is built when content, blueprint or blockContent changed, or when
            // the slot is empty. Otherwise the earlier block is reused together with the objects
            // it captured.
            if (changed || calculationBlockInvoke2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                calculationBlockInvoke2 = new LazyRowItemsBlock(content, blueprint, blockContent, isVisibleState);
                composer.updateRememberedValue(calculationBlockInvoke2);
            }
            Function1 itemsBlock = (Function1) calculationBlockInvoke2;
            composer.endReplaceableGroup();
            // The trailing 508 flags every optional parameter left at null or false as a default,
            // so only the modifier, list state and items block are supplied.
            androidx.compose.foundation.lazy.LazyDslKt.LazyRow(positionedModifier, listState, null, false, null, null, null, false, null, itemsBlock, composer, 0, 508);
        }
        return Unit.INSTANCE;
    }
}
