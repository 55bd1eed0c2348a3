/*
 * Gives read-only List behaviour to any subclass that supplies get and size. Every mutator throws
 * UnsupportedOperationException. Lookup, equality, hashing and copying are all built on indexed
 * get, and iterators and sublists are built on this list. indexOf, lastIndexOf and contains never
 * match null.
 */
package app.codec;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Abstract immutable List base that implements RandomAccess, prohibits mutation, and offers helpers
 * like copyInto.
 */
public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {

    /**
     * One shared iterator serves every empty list, so listIterator on an empty list allocates
     * nothing.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR =
        new ImmutableListIterator(ImmutableArrayList.EMPTY, 0);

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public static ImmutableArrayList of(Object a, Object b) {
        Object[] array = { a, b };
        ElementChecks.checkNoNulls(2, array);
        return new ImmutableArrayList(2, array);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        // The index is checked before the empty shortcut, so a bad index is rejected even on an
        // empty list.
        Checks.checkPositionIndex(index, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        } else {
            return new ImmutableListIterator(this, index);
        }
    }

    @Override
    @Deprecated
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(int index, Collection c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean contains(Object target) {
        return indexOf(target) >= 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof List)) {
            return false;
        }
        List list = (List) object;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // RandomAccess lists are compared by index. Other lists are walked with their own
        // iterator, so each element is visited once instead of being looked up with get.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                if (!androidx.activity.q_2.Y(get(i), list.get(i))) {
                    return false;
                }
            }
            return true;
        }
        ImmutableListIterator iter1 = this.listIterator(0);
        Iterator iter2 = list.iterator();
        // The loop ends when this list runs out and returns true only if the other iterator is
        // exhausted at the same point.
        do {
            boolean iter1HasMore = iter1.hasNextItem();
            boolean iter2HasMore = iter2.hasNext();
            if (!iter1HasMore) {
                return !iter2HasMore;
            }
            if (!iter2HasMore || !androidx.activity.q_2.Y(iter1.nextItem(), iter2.next())) {
                return false;
            }
        } while (true);
    }

    /**
     * Writes the elements into dst starting at offset and returns the next free slot. For example,
     * offset 2 with size 3 fills dst[2] through dst[4] and returns 5; dst must have room for all
     * of them.
     */
    @Override
    public int copyInto(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public final int hashCode() {
        // Uses the List.hashCode formula; for example, element hashes 1 and 2 give (1 * 31 + 1) *
        // 31 + 2 = 994.
        int order = 1;
        int size = size();
        for (int i = 0; i < size; i++) {
            order = (order * 31) + get(i).hashCode();
        }
        return order;
    }

    @Override
    public final int indexOf(Object target) {
        int index;
        // A null target returns -1 without scanning.
        if (target == null) {
            return -1;
        }
        index = -1;
        int size = size();
        for (int i = 0; i < size; ++i) {
            if (target.equals(get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object target) {
        int index;
        if (target == null) {
            return -1;
        }
        index = -1;
        // The scan runs from the end, so the first hit is the last occurrence.
        for (int i = size() - 1; i >= 0; --i) {
            if (target.equals(get(i))) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public final ImmutableListIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    @Deprecated
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ImmutableList subList(int i, int j) {
        int length = this.size();
        Checks.checkRange(i, j, length);
        int size = j - i;
        if (size == this.size()) {
            return this;
        }
        if (size == 0) {
            return ImmutableArrayList.EMPTY;
        }
        return new ImmutableSubList(this, i, size);
    }
}
