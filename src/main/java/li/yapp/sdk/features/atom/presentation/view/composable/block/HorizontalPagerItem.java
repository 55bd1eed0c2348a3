/*
 * Builds each page of a horizontal pager. For the page index it gets the blueprint from the item
 * provider and sets up a full-width modifier that wraps its height and centres vertically. It then
 * passes both to the captured item renderer. When scaling is enabled, it adds a remembered
 * PagerScaleGraphicsLayer for this pager state and page as a graphics layer.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class HorizontalPagerItem extends Lambda implements Function4 {
    public final Function4<ViewBlueprint, Modifier, Composer, Integer, Unit> $itemContent;
    public final Function1<Integer, ViewBlueprint> $itemProvider;
    public final PagerState $pagerState;
    public final boolean $scaleEnabled;

    public HorizontalPagerItem(Function4<? super ViewBlueprint, ? super Modifier, ? super Composer, ? super Integer, Unit> function4,
            Function1<? super Integer, ? extends ViewBlueprint> function1, boolean scaleEnabled, PagerState pagerState) {
        super(4);
        this.$itemContent = (Function4<ViewBlueprint, Modifier, Composer, Integer, Unit>) function4;
        this.$itemProvider = (Function1<Integer, ViewBlueprint>) function1;
        this.$scaleEnabled = scaleEnabled;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        PagerScope pagerScope = (PagerScope) obj;
        int page = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // A null receiver scope throws here, before any group is opened.
        Intrinsics.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
        Composer.Companion defaults = Composer.Companion;
        Object item = this.$itemProvider.invoke(page);
        composer.startReplaceableGroup(-1267195796);
        Modifier modifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false);
        composer.startReplaceableGroup(-1267195762);
        if (this.$scaleEnabled) {
            composer.startReplaceableGroup(2062860083);
            PagerState pagerState = this.$pagerState;
            boolean changed = composer.changed(pagerState);
            // The page counts as changed in two cases: the caller's flags say so (masked value
            // 32), or the flags leave it open and the composer sees a new value. Either case, or a
            // different pager state, forces a new layer.
            boolean invalid = ((((changedFlags & 112) ^ 48) > 32 && composer.changed(page)) || (changedFlags & 48) == 32) | changed;
            Object rememberedValue = composer.rememberedValue();
            // The layer is rebuilt only when an input changes or nothing is remembered yet, so
            // recompositions of the same page reuse one lambda instance.
            if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PagerScaleGraphicsLayer(pagerState, page);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 scaleLayer = (Function1) rememberedValue;
            composer.endReplaceableGroup();
            modifier = GraphicsLayerModifierKt.graphicsLayer(modifier, scaleLayer);
        }
        // These two calls close the group opened before the modifier and the one opened before the
        // scale branch. They run even when scaling is off, so the starts and ends stay balanced.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ((Function4) this.$itemContent).invoke(item, modifier, composer, 0);
        return Unit.INSTANCE;
    }
}
