/*
 * Function1 that selects the tab at the given index in YLTabBar, flagging the last tab specially
 * when selected is set.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 受け取ったインデックスのタブをタブバーで選択する．
 *
 */
public final class TabSelectionListener extends kotlin.jvm.internal.Lambda implements Function1 {
    public final Object invoke(Object obj) {
        int i = ((Number) obj).intValue();

        boolean selected = this.selected;
        // Example: with five route items, only i = 4 gives true, and only when selected is true.
        boolean isContent = (selected ? tabBar.routeItems.size() - 1 == i : false);
        tabBar.selectTab(i, isContent);
        return Unit.INSTANCE;
    }

    public TabSelectionListener(boolean selected, YLTabBar tabBar) {
        super(1);
        this.selected = selected;
        this.tabBar = tabBar;
    }

    public final boolean selected;
    public final YLTabBar tabBar;

}
