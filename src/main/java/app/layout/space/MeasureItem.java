/*
 * Pairs a blueprint with its position in the flat blueprint list, with value equality over both
 * parts.
 */
package app.layout.space;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

public final class MeasureItem<T extends ViewBlueprint> {

    /**
     * May be -1 when BlockMeasureMapper found no identical entry.
     */
    public final int index;

    public final T blueprint;

    public MeasureItem(int index, T blueprint) {
        // The blueprint is non-null, so hashCode calls its hashCode without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(blueprint, "blueprint");
        this.index = index;
        this.blueprint = blueprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureItem)) {
            return false;
        }
        MeasureItem<?> that = (MeasureItem<?>) obj;
        int value = that.index;
        if (!(this.index == value)) {
            return false;
        }
        // Uses blueprint equality, not the identity test that BlockMeasureMapper uses to find the
        // index.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.blueprint, that.blueprint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Index 2 with a blueprint hash of h gives 62 + h.
        int result = Integer.hashCode(this.index) * 31;
        return this.blueprint.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MeasureItem(index=" + this.index + ", blueprint=" + this.blueprint + ")";
    }
}
