/*
 * Function1 that forwards a clicked YLRouteitem to YLMoreViewModel.onItemClick and returns Unit,
 * holding only the view model reference.
 */
package li.yapp.sdk.core.presentation.view.composable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.model.YLRouteitem;

public final class MoreItemClickHandler extends Lambda implements Function1 {
    public final Object invoke(Object obj) {
        YLRouteitem item = (YLRouteitem)obj;
        // A null item throws here, so the view model is never called with null.
        Intrinsics.checkNotNullParameter(item, "item");
        // クリックされたアイテムの処理を ViewModel に委譲する
        viewModel.onItemClick(item);
        return Unit.INSTANCE;
    }

    public MoreItemClickHandler(YLMoreViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    public final YLMoreViewModel viewModel;
}
