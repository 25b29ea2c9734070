package app.sort;

import app.check.Checks;

import java.util.Comparator;

/**
 * Natural order for order 0; any other value gives descending order.
 */
public final class ComparableComparator implements Comparator {
    public static final ComparableComparator DESCENDING;
    public static final ComparableComparator INSTANCE;

    public final int order;

    static {
        int i = 1;
        INSTANCE = new ComparableComparator(0);
        DESCENDING = new ComparableComparator(i);
    }

    public ComparableComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0:
                Comparable first = (Comparable) obj;
                Comparable second = (Comparable) obj2;
                Checks.checkParameter(first, "a");
                Checks.checkParameter(second, "b");
                // Both arguments are checked before comparing.
                return first.compareTo(second);
            default:
                Comparable firstDesc = (Comparable) obj;
                Comparable secondDesc = (Comparable) obj2;
                Checks.checkParameter(firstDesc, "a");
                Checks.checkParameter(secondDesc, "b");
                // Swaps the arguments instead of negating, so a result of Integer.MIN_VALUE cannot
                // overflow.
                return secondDesc.compareTo(firstDesc);
        }
    }

    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return DESCENDING;
            default:
                return INSTANCE;
        }
    }
}
