/*
 * Forwards a selected tab position to the fragment's view model: the single argument must be a
 * Number, it is turned into an int for onTabSelected, and Unit is returned.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabSelectedListener extends Lambda implements Function1 {
    public final YLScrollMenuFragment $fragment;

    public TabSelectedListener(YLScrollMenuFragment yLScrollMenuFragment) {
        super(1);
        this.$fragment = yLScrollMenuFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        this.$fragment.getViewModel().onTabSelected(((Number) obj).intValue());
        return Unit.INSTANCE;
    }
}
