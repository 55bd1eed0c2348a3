/*
 * Read-only list over the first length slots of a backing array that starts at offset 0, with a
 * shared EMPTY instance that has length 0.
 */
package app.codec;

public final class ImmutableArrayList extends ReadOnlyList {

    public static final ImmutableArrayList EMPTY = new ImmutableArrayList(0, new Object[0]);
    public final transient Object[] elements;

    public final transient int length;

    public ImmutableArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        // The index is checked against length, not the array size, and getClass() throws
        // NullPointerException on a null element.
        IndexChecks.checkIndex(i, this.length);
        Object obj = this.elements[i];
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        // Copies length elements into objArr starting at i and returns the next free index; for
        // example, i = 2 and length = 3 returns 5.
        System.arraycopy(this.elements, 0, objArr, i, this.length);
        return i + this.length;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
}
