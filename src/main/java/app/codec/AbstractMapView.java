/*
 * Provides entry-set behaviour backed by a map. clear, isEmpty and size cast this to MapEntrySet
 * and forward to its map, so a subclass that is not a MapEntrySet fails with ClassCastException.
 * removeAll and retainAll first try generic set algorithms, and fall back to working through the
 * map when those throw UnsupportedOperationException.
 */
package app.codec;

import collect.SetHelpers;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractMapView extends AbstractSetView {
    @Override
    public final void clear() {
        ((MapEntrySet) this).map.clear();
    }

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final boolean isEmpty() {
        return ((MapEntrySet) this).map.isEmpty();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        // Calling getClass throws NullPointerException for a null collection before either path
        // runs.
        collection.getClass();
        try {
            return SetHelpers.removeAllImpl(this, collection);
        } catch (UnsupportedOperationException unused) {
            Iterator it = collection.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                changed |= ((MapEntrySet) this).remove(it.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Sizes the HashSet so it needs no rehash at the 0.75 load factor. For example, size 2
            // gives 3, size 8 gives ceil(10.67) = 11, and any size from 2^30 up gives
            // Integer.MAX_VALUE.
            int size = collection.size();
            int i;
            if (size < 3) {
                ArgumentChecks.checkNonnegative(size, "expectedSize");
                i = size + 1;
            } else if (size < 1073741824) {
                i = (int) Math.ceil(size / 0.75d);
            } else {
                i = Integer.MAX_VALUE;
            }
            HashSet hashSet = new HashSet(i);
            for (Object obj : collection) {
                // Only entries that this view contains add their keys; all other objects are
                // ignored.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    hashSet.add(((Map.Entry) obj).getKey());
                }
            }
            // Keeps only the collected keys in a key set created from the map's backing object.
            return ((AbstractSetView) ((MapEntrySet) this).map.backing.createKeySet()).retainAll(hashSet);
        }
    }

    @Override
    public final int size() {
        return ((MapEntrySet) this).map.size();
    }
}
