// A first-in first-out list like kotlin.collections.ArrayDeque (final, with a private size field);
// the code reads the size from the public fields j and size.
package y2;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public class j_2<E> extends AbstractList<E> {
    private final ArrayList<E> items = new ArrayList<>();

    /** The number of elements, as ArrayDeque.size. */
    public int j;

    /** The same count under its Kotlin name. */
    public int size;

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int index, E element) {
        return items.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        items.add(index, element);
        changed();
    }

    @Override
    public E remove(int index) {
        E removed = items.remove(index);
        changed();
        return removed;
    }

    @Override
    public void clear() {
        items.clear();
        changed();
    }

    public void addLast(E element) {
        add(items.size(), element);
    }


    public E first() {
        if (items.isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return items.get(0);
    }


    public E removeFirst() {
        if (items.isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(0);
    }


    private void changed() {
        modCount++;
        j = items.size();
        size = j;
    }
}
