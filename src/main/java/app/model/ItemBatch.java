/*
 * Value object for a list of items with a limit; equality and hashing use the items and the
 * pending flag but ignore the limit.
 */
package app.model;

import java.util.ArrayList;

public final class ItemBatch {
    public final ArrayList items;
    public final int limit;
    public final boolean pending;

    public ItemBatch(int i, ArrayList arrayList) {
        // Copies the list so later changes to the caller's list do not alter this batch.
        items = new ArrayList(arrayList);
        limit = i;
        pending = false;
    }

    public final boolean equals(Object object) {
        if (!(object instanceof ItemBatch)) {
            return false;
        }
        ItemBatch itemBatch = (ItemBatch) object;
        return items.equals(itemBatch.items) && pending == itemBatch.pending;
    }

    public final int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(pending).hashCode();
    }

    public final String toString() {
        return "{ " + items + " }";
    }
}
