/*
 * Builds the rows of a LazyColumn listing route items: invoke receives the LazyListScope,
 * registers one entry per list element, and hands each row the shared modifier, colors and
 * item-click handler.
 */
package compose.preview;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt$MoreList$1$invoke$$inlined$items$default$1;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt$MoreList$1$invoke$$inlined$items$default$3;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt$MoreList$1$invoke$$inlined$items$default$4;
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors;
import li.yapp.sdk.model.YLRouteitem;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.Modifier;

public final class MoreListLazyColumnContent extends Lambda implements Function1 {
    public final List<YLRouteitem> items;
    public final Modifier modifier;
    public final YappliColors colors;
    public final Function1<YLRouteitem, Unit> onItemClick;

    public MoreListLazyColumnContent(List<YLRouteitem> items, Modifier modifier, YappliColors colors, Function1<? super YLRouteitem, Unit> onItemClick) {
        super(1);
        this.items = items;
        this.modifier = modifier;
        this.colors = colors;
        this.onItemClick = (Function1<YLRouteitem, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope scope = (LazyListScope) obj;
        // Throws if the scope is null, naming the receiver parameter of the LazyColumn content
        // lambda.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        MoreScreenKt$MoreList$1$invoke$$inlined$items$default$1 itemsDefault = MoreScreenKt$MoreList$1$invoke$$inlined$items$default$1.INSTANCE;
        List<YLRouteitem> list = this.items;
        // The row count is the list size at this moment, so an empty list adds no rows; a null key
        // leaves rows identified by position, the third argument fills the content-type slot, and
        // the last wraps the row content as a composable lambda over the same list.
        scope.items(list.size(), null, new MoreScreenKt$MoreList$1$invoke$$inlined$items$default$3(itemsDefault, list), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new MoreScreenKt$MoreList$1$invoke$$inlined$items$default$4(list, this.modifier, this.colors, this.onItemClick)));
        return Unit.INSTANCE;
    }
}
