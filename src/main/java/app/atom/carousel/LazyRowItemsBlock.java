/*
 * Fills a LazyRow scope with one entry per item of the captured content. Each invoke reads the
 * current item list and registers its size with three functions: a key function built from
 * HorizontalScrollItemIndex and the list, a content-type function, and a composable item body. The
 * item body receives the list, content, blueprint, renderer and visibility state. Because the list
 * is read from the captured content, the caller must build a new block for this to pick up a
 * different content.
 */
package app.atom.carousel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3;

import androidx.compose.runtime.MutableState;

/**
 * LazyRowの中身としてitemsIndexedを展開するラムダ
 *
 */
public final class LazyRowItemsBlock extends kotlin.jvm.internal.Lambda implements Function1 {

    public final HorizontalScrollBlockViewBlueprint.Content content;

    public final HorizontalScrollBlockViewBlueprint blueprint;

    public final kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit> blockContent;

    /**
     * Shared visibility flag passed untouched to the item body.
     */
    public final MutableState<Boolean> isVisibleState;

    public LazyRowItemsBlock(HorizontalScrollBlockViewBlueprint.Content content, HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, kotlin.jvm.functions.Function4<? super ViewBlueprint, ? super androidx.compose.ui.Modifier, ? super androidx.compose.runtime.Composer, ? super Integer, Unit> function4, MutableState<Boolean> mutableState) {
        super(1);
        this.content=content;
        this.blueprint=horizontalScrollBlockViewBlueprint;
        this.blockContent=(kotlin.jvm.functions.Function4<ViewBlueprint, androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Integer, Unit>) function4;
        this.isVisibleState=mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.LazyListScope lazyListScope = (androidx.compose.foundation.lazy.LazyListScope) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
        // An empty list registers zero items, so the row composes nothing.
        List<HorizontalScrollBlockViewBlueprint.Item> items = this.content.getItems();
        HorizontalScrollItemIndex itemKey = HorizontalScrollItemIndex.INSTANCE;
        // The key function is built only when HorizontalScrollItemIndex.INSTANCE is non-null;
        // otherwise null is passed and the scope uses its default keys. The item body is wrapped
        // with group key -1091073711 and with tracking enabled.
        lazyListScope.items(items.size(), itemKey != null ? new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1(itemKey, items) : null, new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2(items), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3(items, this.content, this.blueprint, this.blockContent, this.isVisibleState)));
        return Unit.INSTANCE;
    }
}
