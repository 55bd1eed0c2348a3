package app.collections;

import hn.i_2;

import il.l_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

import wn.c_2;

public final class CollectionUtilsKt {
    // Adds the second collection to the first, reusing the first when it is already a LinkedHashSet.
    public static final <T> Collection<T> mergeCollections(Collection<? extends T> collection, Collection<? extends T> collection2) {
        // An empty second collection returns the first unchanged, even when the first is null.
        l_2.f(collection2, "collection");
        if (collection2.isEmpty()) {
            return (Collection<T>) collection;
        }
        // A null first collection returns the second one itself, not a copy.
        if (collection == null) {
            return (Collection<T>) collection2;
        }
        // A LinkedHashSet first argument is mutated in place and returned, so callers sharing it
        // see the added items.
        if (collection instanceof LinkedHashSet) {
            ((LinkedHashSet) collection).addAll(collection2);
            return (Collection<T>) collection;
        }
        // Other collections are copied into a LinkedHashSet, which drops duplicates but keeps
        // first-seen order.
        LinkedHashSet linkedHashSet = new LinkedHashSet(collection);
        linkedHashSet.addAll(collection2);
        return linkedHashSet;
    }

    // Keeps the items that are non-null and not the i_2.b_2.b marker.
    public static final c_2 filterValidItems(ArrayList arrayList) {
        c_2 result = new c_2<>();
        for (Object obj : arrayList) {
            i_2 item = (i_2) obj;
            // Every element is cast to i_2 before the check, so a non-i_2 element throws
            // ClassCastException.
            if ((item != null && item != i_2.b_2.b ? 1 : 0) != 0) {
                result.add(obj);
            }
        }
        return result;
    }
}
