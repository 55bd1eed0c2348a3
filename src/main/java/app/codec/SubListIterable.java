/*
 * Indexed view over an ArrayBackedMap that wraps each index in a new IndexedEntry.
 */
package app.codec;

public final class SubListIterable extends IndexedView {
    public final ArrayBackedMap map;

    public SubListIterable(ArrayBackedMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Object itemAt(int i) {
        return new IndexedEntry(this.map, i);
    }
}
