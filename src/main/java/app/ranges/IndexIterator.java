package app.ranges;

import java.util.NoSuchElementException;

/** The indices from..until-1 in order, as a range that is its own iterator (Kotlin's until). */
public final class IndexIterator {
    private final int last;
    private int next;
    /** True while another index remains. */
    public boolean hasNext;

    public IndexIterator(int from, int until) {
        this.next = from;
        this.last = until - 1;
        this.hasNext = from < until;
    }

    /** This range's iterator (the range itself: iterate it once). */
    public IndexIterator iterator() {
        return this;
    }

    public int nextIndex() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            hasNext = false;
        } else {
            next++;
        }
        return value;
    }
}
