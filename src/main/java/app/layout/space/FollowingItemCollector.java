/*
 * Collects the run of ItemViewBlueprints that directly follows a block in the flat blueprint list.
 * Each one is returned as a MeasureItem holding its position in the full list. The block's
 * position comes from the given MeasureItem, as built by BlockMeasureMapper. The run stops at the
 * first non-item or at the end of the list.
 */
package app.layout.space;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;

import kotlin.collections.IntIterator;

public final class FollowingItemCollector extends Lambda implements Function1 {

    public final List<ViewBlueprint> blueprints;

    public FollowingItemCollector(List<? extends ViewBlueprint> list) {
        super(1);
        this.blueprints = (List<ViewBlueprint>) list;
    }

    @Override
    public final Object invoke(Object o) {
        MeasureItem it = (MeasureItem) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "block");
        // An index of -1 gives a startIndex of 0, so the scan covers the whole list.
        int startIndex = it.index + 1;
        List<ViewBlueprint> list = this.blueprints;
        // This is a view into the list. If the block is last, startIndex equals size and the view
        // is empty; count then goes to -1 and back to 0, and nothing is collected.
        List<ViewBlueprint> listSubList = list.subList(startIndex, list.size());
        Iterator<ViewBlueprint> iterator = listSubList.iterator();
        // Number of items directly following the block, -1 if the rest holds only items
        int count = 0;
        while (true) {
            if (!iterator.hasNext()) {
                count = -1;
                break;
            } else if (!(iterator.next() instanceof ItemViewBlueprint)) {
                break;
            } else {
                count++;
            }
        }
        // Only -1 falls back to the whole remainder; a block followed by another block
        // has a count of zero and collects nothing.
        if (count < 0) {
            count = listSubList.size();
        }
        // The range is inclusive. A startIndex of 3 with a count of 2 gives indices 3 and 4, while
        // a count of 0 gives the empty range 3..2.
        kotlin.ranges.IntProgression intRangeRangeTo = new IntRange(startIndex, (count - 1) + startIndex);
        ArrayList arrayList = new ArrayList();
        Iterator indices = ((Iterable) intRangeRangeTo).iterator();
        while (((kotlin.ranges.IntProgressionIterator) indices).hasNext()) {
            int nextInt = ((IntIterator) indices).nextInt();
            ViewBlueprint viewBlueprint = list.get(nextInt);
            MeasureItem item = null;
            if (viewBlueprint instanceof ItemViewBlueprint) {
                // Stores nextInt, which is the position in the full list, not the position inside
                // the sublist.
                item = new MeasureItem<>(nextInt, viewBlueprint);
            }
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
