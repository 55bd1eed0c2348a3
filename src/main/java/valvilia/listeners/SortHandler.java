/*
 * A one-argument Kotlin callback that receives the chosen sort, first asks the search view model
 * to close the soft keyboard, and then stores the sort as the search parameter.
 */
package valvilia.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

public final class SortHandler extends Lambda implements Function1 {
    public final YLValviLiaSearchFragment fragment;

    public SortHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The cast throws ClassCastException if the argument is not a QueryParamInfo.Sort.
        QueryParamInfo.Sort sort = (QueryParamInfo.Sort) o;
        YLValviLiaSearchFragment fragment = this.fragment;
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        fragment.getViewModel().setSortParam(sort);
        return Unit.INSTANCE;
    }
}
