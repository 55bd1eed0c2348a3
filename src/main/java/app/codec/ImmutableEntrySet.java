/*
 * List view of a PackedMap's entries that builds a fresh immutable entry on each get from adjacent
 * key and value slots.
 */
package app.codec;

import java.util.AbstractMap;

public final class ImmutableEntrySet extends ReadOnlyList {
    public final PackedMap map;

    public ImmutableEntrySet(PackedMap map) {
        this.map = map;
    }

    @Override
    public final Object get(int i) {
        PackedMap map = this.map;
        IndexChecks.checkIndex(i, map.entryCount);
        // keys and values alternate in the backing array
        int i2 = i + i;
        Object[] objArr = map.keysAndValues;
        // Entry i reads slots 2i and 2i+1, so entry 3 reads slots 6 and 7. A null key or value
        // throws NullPointerException through getClass().
        Object obj = objArr[i2];
        obj.getClass();
        Object obj2 = objArr[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
