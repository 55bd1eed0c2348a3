/*
 * Indexed view over an ArrayBackedMap whose item at i is items[i]; getClass() throws if the items
 * array is null.
 */
package app.codec;

public final class SubArrayIterable extends IndexedView {
    public final ArrayBackedMap map;

    public SubArrayIterable(ArrayBackedMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Object itemAt(int i) {
        Object[] objArr = this.map.items;
        objArr.getClass();
        return objArr[i];
    }
}
