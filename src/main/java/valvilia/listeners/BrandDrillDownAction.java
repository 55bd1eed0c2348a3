/*
 * Opens the brand drill-down from the search screen as a no-argument Kotlin callback: invoke first
 * asks the search view model to close the soft keyboard, then hands the drill-down info, the
 * chosen brand id and the item's query parameters to the fragment's transition.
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

public final class BrandDrillDownAction extends Lambda implements Function0 {
    public final YLValviLiaSearchFragment fragment;
    public final SearchDrillDownInfo info;
    public final YLValviLiaSearchViewModel.SearchItemData data;

    public BrandDrillDownAction(YLValviLiaSearchFragment fragment, SearchDrillDownInfo info, YLValviLiaSearchViewModel.SearchItemData data) {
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
        // listOfNotNull gives an empty list when no brand id is set and a one-element list
        // otherwise, so the transition never receives null.
        List list = kotlin.collections.CollectionsKt.listOfNotNull(data.getCurrentParam().getBrandId());
        QueryParamInfo queryParams = data.getQueryParams();
        fragment.transitToDrillDownFragment(info, list, queryParams);
        return Unit.INSTANCE;
    }
}
