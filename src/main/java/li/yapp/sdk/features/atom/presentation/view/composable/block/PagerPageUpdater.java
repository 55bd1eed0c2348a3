/*
 * Handles a layout-coordinates callback by storing two measurements in Compose state. The node's
 * bounds in the window go into the Rect holder. The width of its own local bounding box, truncated
 * to an int, goes into the int state.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagerPageUpdater extends Lambda implements Function1 {
    public final MutableIntState $pageState;
    public final MutableState<Rect> $pagerState;

    public PagerPageUpdater(MutableState<Rect> mutableStateHolder, MutableIntState mutableIntState) {
        super(1);
        this.$pagerState = mutableStateHolder;
        this.$pageState = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates it = (LayoutCoordinates) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Passing true clips the bounds to the ancestors, so a node that is partly off screen
        // reports only its visible part.
        Rect bounds = LayoutCoordinatesKt.boundsInWindow(it, true);
        this.$pagerState.setValue(bounds);
        // The width sits in the upper 32 bits of the packed size.
        int width = (int) it.localBoundingBoxOf(it, false).getWidth();
        this.$pageState.setIntValue(width);
        return Unit.INSTANCE;
    }
}
