/*
 * Opens the category drill-down from the search screen as a no-argument Kotlin callback: invoke
 * first asks the search view model to close the soft keyboard, then hands the drill-down info, the
 * chosen category id and the item's query parameters to the fragment's transition.
 */
package valvilia.listeners;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

public final class CategoryDrillDownAction extends Lambda implements Function0 {
    public final YLValviLiaSearchFragment fragment;
    public final SearchDrillDownInfo info;
    public final YLValviLiaSearchViewModel.SearchItemData data;

    public CategoryDrillDownAction(YLValviLiaSearchFragment fragment, SearchDrillDownInfo info, YLValviLiaSearchViewModel.SearchItemData data) {
        super(0);
        this.fragment = fragment;
        this.info = info;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        YLValviLiaSearchFragment fragment = this.fragment;
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        YLValviLiaSearchViewModel.SearchItemData data = this.data;
        // listOfNotNull turns a null category id into an empty list and any other id into a
        // one-element list.
        List list = kotlin.collections.CollectionsKt.listOfNotNull(data.getCurrentParam().getCategoryId());
        QueryParamInfo queryParams = data.getQueryParams();
        fragment.transitToDrillDownFragment(info, list, queryParams);
        return Unit.INSTANCE;
    }
}
