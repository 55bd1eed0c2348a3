/*
 * Maps each block of a vertical group to a MeasureItem that records the block's position in the
 * flat blueprint list. The incoming MeasureItem is only null-checked. The result depends only on
 * the captured group and list. Each position is found by scanning the list for the very same
 * object, so an equal but distinct copy is not matched.
 */
package app.layout.space;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;

import kotlin.collections.CollectionsKt;

public final class BlockMeasureMapper extends Lambda implements Function1 {

    public final GroupViewBlueprint group;

    public final List<ViewBlueprint> blueprints;

    public BlockMeasureMapper(GroupViewBlueprint group, List<? extends ViewBlueprint> blueprints) {
        super(1);
        this.group = group;
        this.blueprints = (List<ViewBlueprint>) blueprints;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((MeasureItem) it, "it");

        // Casts the group to VerticalGroupViewBlueprint, so any other group type throws
        // ClassCastException here.
        Iterable<BlockViewBlueprint> items = (Iterable) ((VerticalGroupViewBlueprint) group).getBlocks();

        ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

        for (BlockViewBlueprint item : items) {
            // Identity position of the block in the flat blueprint list, -1 if absent
            Iterator<ViewBlueprint> iterator = blueprints.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (iterator.next() == item) {
                    break;
                }
                index++;
            }

            // A -1 index is kept rather than skipped. FollowingItemCollector then computes a start
            // of 0 and scans from the head of the list.
            mapped.add(new MeasureItem(index, item));
        }

        return mapped;
    }
}
