/*
 * Iterates a CheckedCollection's backing collection and detects when that collection has been
 * replaced. Before each hasNext or next it refreshes the owner, and if the backing reference has
 * changed it throws ConcurrentModificationException. remove goes through the underlying iterator
 * and then lowers the owner's recorded size.
 */
package app.codec;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Wrapper iterator that validates the underlying collection has not changed during iteration.
 */
public class CheckedIterator implements Iterator {

    public final CheckedCollection owner;
    public final Collection collection;
    public final Iterator iterator;

    public CheckedIterator(CheckedCollection collection) {
        this.owner = collection;
        this.collection = owner.collection;
        this.iterator = (this.collection instanceof List) ? ((List) this.collection).listIterator() : this.collection.iterator();
    }

    public CheckedIterator(CheckedCollection collection, ListIterator iterator) {
        this.owner = collection;
        this.collection = owner.collection;
        this.iterator = iterator;
    }

    final void checkForComodification() {
        final CheckedCollection cc = owner;
        cc.refresh();
        // This is an identity comparison: it catches the owner swapping in a different collection
        // object, not changes made inside the same object.
        if (cc.collection != collection) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        checkForComodification();
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        checkForComodification();
        return iterator.next();
    }

    @Override
    public final void remove() {
        // remove skips the comodification check and calls the underlying iterator directly.
        iterator.remove();
        CheckedCollection cc = owner;
        // The owner's meta size is adjusted by hand because the removal goes straight to the
        // backing collection; updateSize then runs on the decremented value.
        cc.meta.size--;
        cc.updateSize();
    }

}
