/*
 * Places measured layout items shifted up by the shared layout top offset, skipping those that end
 * above it.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutPlacementBlock extends Lambda implements Function1 {
    public final List<MeasureResult.LayoutItem> $layoutItems;
    public final MainSpaceState $state;

    public LayoutPlacementBlock(ArrayList arrayList, MainSpaceState mainSpaceState) {
        super(1);
        this.$layoutItems = arrayList;
        this.$state = mainSpaceState;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) o;
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        for (MeasureResult.LayoutItem layoutItem : this.$layoutItems) {
            // Skip items that end above the current top offset
            if (layoutItem.getTop() + layoutItem.getPlaceable().getHeight() >= this.$state.getLayoutTopOffset()) {
                // Example: with offset 300, an item at top 250 with height 100 ends at 350 and is
                // placed at y -50. One at top 100 with height 150 ends at 250 and is skipped.
                // There is no lower cut-off, so items below the visible height are still placed.
                placementScope.place(layoutItem.getPlaceable(), layoutItem.getLeft(), layoutItem.getTop() - this.$state.getLayoutTopOffset(), 0.0f);
            }
        }
        return Unit.INSTANCE;
    }
}
