/*
 * No-argument click handler that opens the speed menu by writing true into the captured
 * menu-expanded state, so composables reading that state recompose.
 */
package li.yapp.sdk.features.music.presentation.view.composable;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowSpeedMenuAction extends Lambda<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> $menuExpandedState$delegate;

    public ShowSpeedMenuAction(MutableState<Boolean> menuExpandedState) {
        super(0);
        this.$menuExpandedState$delegate = menuExpandedState;
    }

    @Override
    public Unit invoke() {
        showMenu();
        return Unit.INSTANCE;
    }

    public final void showMenu() {
        // Only ever writes true; calling it while the menu is open leaves it open, and closing it
        // is left to other code.
        this.$menuExpandedState$delegate.setValue(Boolean.TRUE);
    }
}
