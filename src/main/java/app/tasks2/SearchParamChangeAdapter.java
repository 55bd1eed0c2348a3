/*
 * Adapter holding two untyped objects. As a SearchParamChangeListener it treats them as a search
 * fragment and its drill-down info, and turns a chosen parameter into the view model's selection
 * for that section. As a ComponentProvider.Event it only calls getClass on the event argument.
 */
package app.tasks2;

import collections.Lists;

import app.dispatch.ComponentFactory;

import internal.Intrinsics;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

import media.ComponentProvider;

public final class SearchParamChangeAdapter implements ComponentProvider.Event, YLValviLiaCategoryFragment.SearchParamChangeListener {

    public final Object first;

    public final Object second;

    public SearchParamChangeAdapter(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override // li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment.SearchParamChangeListener
    public final void changeParam(QueryParamInfo.BaseParam baseParam) {
        YLValviLiaSearchFragment this$0 = (YLValviLiaSearchFragment) this.first;
        SearchDrillDownInfo info = (SearchDrillDownInfo) this.second;
        YLValviLiaSearchFragment.Companion companion = YLValviLiaSearchFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(info, "$info");
        Intrinsics.checkNotNullParameter(baseParam, "it");
        // The cast assumes a single-selection param; any other BaseParam subtype throws
        // ClassCastException here.
        QueryParamInfo.SingleSelectionParam param = (QueryParamInfo.SingleSelectionParam) baseParam;
        // The selection for the info's section is set to a one-element list holding the chosen
        // value's id.
        this$0.getViewModel().setSelectedParam(info.getSection(), Lists.listOf(param.getValue().getId()));
    }

    @Override // media.ComponentProvider.Event
    public final void invoke(Object obj) {
        ((ComponentFactory) obj).getClass();
    }
}
