/*
 * Opens the color drill-down from the search screen as a no-argument Kotlin callback. Invoke
 * always requests that the soft keyboard close, but it moves to the drill-down only when the
 * drill-down info is active, passing the currently chosen color ids and the item's query
 * parameters.
 */
package valvilia.listeners;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

public final class ColorDrillDownAction extends Lambda implements Function0 {
    public final YLValviLiaSearchFragment fragment;
    public final SearchDrillDownInfo info;
    public final YLValviLiaSearchViewModel.SearchItemData data;

    public ColorDrillDownAction(YLValviLiaSearchFragment fragment, SearchDrillDownInfo info, YLValviLiaSearchViewModel.SearchItemData data) {
        super(0);
        this.fragment = fragment;
        this.info = info;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        YLValviLiaSearchFragment fragment = this.fragment;
        fragment.getViewModel().onSoftwareKeyboardCloseRequest();
        SearchDrillDownInfo info = this.info;
        // When the info is inactive, the keyboard close request has already been sent, no
        // transition is made and invoke just returns Unit.
        if (info.isActive()) {
            YLValviLiaSearchViewModel.SearchItemData data = this.data;
            List<String> colorIds = data.getCurrentParam().getColorIds();
            // Null color ids are replaced by an empty list, so the transition never receives
            // null.
            fragment.transitToDrillDownFragment(info, colorIds == null ? kotlin.collections.CollectionsKt.emptyList() : colorIds,
                    data.getQueryParams());
        }
        return Unit.INSTANCE;
    }
}
