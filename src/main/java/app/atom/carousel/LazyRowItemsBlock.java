package app.atom.carousel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2;
import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3;

import x0.u1_2;

/**
 * LazyRowの中身としてitemsIndexedを展開するラムダ
 *
 */
public final class LazyRowItemsBlock extends il.n_2 implements Function1 {

    /**
     * Items are read from this content on every invocation, so the row always reflects the list
     * held here rather than a copy taken at construction.
     */
    public final HorizontalScrollBlockViewBlueprint.Content content;

    public final HorizontalScrollBlockViewBlueprint blueprint;

    /**
     * Draws one block; receives the item blueprint, a modifier, the composer and a changed-flags
     * int.
     */
    public final hl.o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit> blockContent;

    /**
     * Shared visibility flag handed to every item so each one can react to whether the carousel is
     * on screen.
     */
    public final u1_2<Boolean> isVisibleState;

    public LazyRowItemsBlock(HorizontalScrollBlockViewBlueprint.Content content, HorizontalScrollBlockViewBlueprint horizontalScrollBlockViewBlueprint, hl.o_2<? super ViewBlueprint, ? super androidx.compose.ui.e_2, ? super x0.j_2, ? super Integer, Unit> function4, u1_2<Boolean> mutableState) {
        super(1);
        this.content=content;
        this.blueprint=horizontalScrollBlockViewBlueprint;
        this.blockContent=(hl.o_2<ViewBlueprint, androidx.compose.ui.e_2, x0.j_2, Integer, Unit>) function4;
        this.isVisibleState=mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        n0.e0 lazyListScope = (n0.e0) obj;
        il.l_2.f(lazyListScope, "$this$LazyRow");
        List<HorizontalScrollBlockViewBlueprint.Item> items = this.content.getItems();
        HorizontalScrollItemKey itemKey = HorizontalScrollItemKey.INSTANCE;
        // Item count comes from the list size, so an empty list adds no items. Key and
        // content-type providers both read from the same list, and the item body is wrapped as a
        // restartable composable lambda so items recompose independently.
        lazyListScope.a(items.size(), itemKey != null ? new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$1(itemKey, items) : null, new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$2(items), e1.b_2.c(-1091073711, new HorizontalScrollKt$InnerHorizontalScroll$1$2$1$invoke$$inlined$itemsIndexed$default$3(items, this.content, this.blueprint, this.blockContent, this.isVisibleState), true));
        return Unit.INSTANCE;
    }
}
