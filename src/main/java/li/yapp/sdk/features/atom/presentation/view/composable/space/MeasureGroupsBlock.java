/*
 * Measures the group blueprints of a lazy layout and lays them out. It picks out the group
 * blueprints with their indexes in the full list and measures them one after another, each
 * starting where the last ended. Measuring stops once that point passes the viewport height plus
 * the layout top offset. If the measured items reach the last blueprint, it reports the full
 * content height to MainSpaceState. It then returns a layout of the full constraint size, and
 * LayoutPlacementBlock places the items.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.collections.IndexingIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;

import app.layout.space.BlockMeasureMapper;
import app.layout.space.FollowingItemCollector;
import app.layout.space.MeasureItem;

public final class MeasureGroupsBlock extends Lambda implements Function2 {
    public final List<ViewBlueprint> $blueprints;
    public final Density $measurer;
    public final MainSpaceState $state;

    public MeasureGroupsBlock(List<? extends ViewBlueprint> list, MainSpaceState mainSpaceState, Density measurer) {
        super(2);
        this.$blueprints = (List<ViewBlueprint>) list;
        this.$state = mainSpaceState;
        this.$measurer = measurer;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LazyLayoutMeasureScope measureScope = (LazyLayoutMeasureScope) o;
        // The caller passes the maximum constraint size, packed as an IntSize.
        long constraints = ((IntSize) o1).getPackedValue();
        Intrinsics.checkNotNullParameter(measureScope, "$this$LazyLayout");
        ArrayList arrayList = new ArrayList();
        // Only GroupViewBlueprint entries are kept, each paired with its index in the whole
        // blueprint list, and that index is passed on to MeasureItem.
        IndexingIterable indexed = (IndexingIterable) CollectionsKt.withIndex((Iterable) this.$blueprints);
        ArrayList arrayList2 = new ArrayList();
        Iterator it = indexed.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) it;
            if (!indexingIterator.hasNext()) {
                break;
            }
            IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
            ViewBlueprint viewBlueprint = (ViewBlueprint) indexedValue.getValue();
            IndexedValue indexedValue2 = null;
            GroupViewBlueprint groupViewBlueprint = viewBlueprint instanceof GroupViewBlueprint ? (GroupViewBlueprint) viewBlueprint : null;
            if (groupViewBlueprint != null) {
                indexedValue2 = new IndexedValue(indexedValue.getIndex(), groupViewBlueprint);
            }
            if (indexedValue2 != null) {
                arrayList2.add(indexedValue2);
            }
        }
        MainSpaceState mainSpaceState = this.$state;
        mainSpaceState.resetContentSizeCache();
        int groupTop = 0;
        // Measure groups until the available height below the top offset is filled
        for (IndexedValue indexedValue3 : (ArrayList<IndexedValue>) arrayList2) {
            int blueprintIndex = indexedValue3.getIndex();
            GroupViewBlueprint groupViewBlueprint3 = (GroupViewBlueprint) indexedValue3.getValue();
            // Vertical groups go through measureVerticalGroup, with helpers built over the whole
            // blueprint list; other groups use measureGroup. Both get a width up to the viewport
            // width (high 32 bits of the packed size) and a height up to the viewport height (low
            // 32 bits) plus the top offset.
            MeasureResult measureResult = groupViewBlueprint3 instanceof VerticalGroupViewBlueprint ? MainSpaceKt.measureVerticalGroup(measureScope, this.$measurer, groupTop, 0, ConstraintsKt.Constraints(0, (int) (constraints >> 32), 0, ((int) constraints) + mainSpaceState.getLayoutTopOffset()), new MeasureItem<>(blueprintIndex, groupViewBlueprint3), new BlockMeasureMapper(groupViewBlueprint3, this.$blueprints), new FollowingItemCollector(this.$blueprints)) : MainSpaceKt.measureGroup(measureScope, groupTop, 0, ConstraintsKt.Constraints(0, (int) (constraints >> 32), 0, ((int) constraints) + mainSpaceState.getLayoutTopOffset()), new MeasureItem<>(blueprintIndex, groupViewBlueprint3));
            int groupBottom = measureResult.getHeight();
            arrayList.addAll((Collection) measureResult.getLayoutItems());
            int limit = ((int) constraints) + mainSpaceState.getLayoutTopOffset();
            // The result's height becomes the top passed for the next group.
            groupTop = groupBottom;
            // Example: viewport height 800 and offset 200 give a limit of 1000. If groups come out
            // at 400, 900 and 1100, all three are measured and the loop stops after the third.
            if (groupBottom >= limit) {
                break;
            }
        }
        boolean reachedLastBlueprint = false;
        if (!arrayList.isEmpty()) {
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                // Any item whose index is at least the last blueprint index marks the end as
                // reached. With no measured items the flag stays false.
                if (((MeasureResult.LayoutItem) it2.next()).getIndex() >= this.$blueprints.size() - 1) {
                    reachedLastBlueprint = true;
                    break;
                }
            }
        }
        if (reachedLastBlueprint) {
            // The full content height is known once the last blueprint has been measured
            ListIterator listIterator = arrayList.listIterator(arrayList.size());
            MeasureResult.LayoutItem layoutItem;
            while (true) {
                if (!listIterator.hasPrevious()) {
                    throw new NoSuchElementException("List contains no element matching the predicate.");
                }
                layoutItem = (MeasureResult.LayoutItem) listIterator.previous();
                if (layoutItem.getType() == MeasureResult.LayoutItem.Type.GROUP) {
                    break;
                }
            }
            // That group's bottom edge is reported as the content height, together with the
            // viewport height.
            mainSpaceState.onContentsSizeFullMeasured(layoutItem.getTop() + layoutItem.getPlaceable().getHeight(), (int) constraints);
        }
        // The layout always takes the full constraint width and height. The item list goes to the
        // placement block, which reads the top offset again when it places items.
        return measureScope.layout((int) (constraints >> 32), (int) constraints, MapsKt.emptyMap(), new LayoutPlacementBlock(arrayList, mainSpaceState));
    }
}
