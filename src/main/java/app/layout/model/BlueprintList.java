/*
 * Keeps Measurement values in an ArrayList that also serves as a MeasurementList. The search and
 * removal overrides check the argument's type first and return false or -1 at once for anything
 * that is not a Measurement; otherwise they defer to ArrayList. size simply delegates.
 */
package app.layout.model;

import java.util.ArrayList;

public final class BlueprintList extends ArrayList<Measurement> implements MeasurementList {
    /**
     * The capacity only sizes the backing array; the list starts empty.
     */
    public BlueprintList(int capacity) {
        super(capacity);
    }

    @Override
    public final boolean contains(Object element) {
        // null also fails the instanceof test, so contains(null) is false here.
        if (!(element instanceof Measurement)) {
            return false;
        }
        return super.contains((Measurement) element);
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Measurement)) {
            return -1;
        }
        return super.indexOf((Measurement) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Measurement)) {
            return -1;
        }
        return super.lastIndexOf((Measurement) element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof Measurement)) {
            return false;
        }
        return super.remove((Measurement) element);
    }

    @Override
    public final int size() {
        return super.size();
    }
}
