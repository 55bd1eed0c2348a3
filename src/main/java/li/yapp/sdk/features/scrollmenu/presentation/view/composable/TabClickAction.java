/*
 * Zero-argument click action that reports a fixed position to a callback. The index is captured at
 * construction, so each tab's action keeps reporting the position it was built for until it is
 * replaced.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.composable;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabClickAction extends Lambda implements Function0 {
    public final int $index;
    public final Function1<Integer, Unit> $onIndexSelected;

    public TabClickAction(int index, Function1 function1) {
        super(0);
        this.$onIndexSelected = function1;
        this.$index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onIndexSelected.invoke(Integer.valueOf(this.$index));
        return Unit.INSTANCE;
    }
}
