/*
 * Key function for horizontal scroll items that returns the item's index unchanged. The item is
 * only null-checked, the function holds no state, and one shared INSTANCE is provided.
 */
package app.atom.carousel;

import kotlin.jvm.functions.Function2;

import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalScrollItemIndex extends Lambda implements Function2 {
    public static final HorizontalScrollItemIndex INSTANCE = new HorizontalScrollItemIndex();

    public HorizontalScrollItemIndex() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter((HorizontalScrollBlockViewBlueprint.Item) obj2, "item");
        return Integer.valueOf(intValue);
    }
}
