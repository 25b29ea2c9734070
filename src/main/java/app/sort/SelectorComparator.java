package app.sort;

import app.compose.function.UnaryFunction;
import app.mesh.BinaryFunction;
import app.util4.CompareUtils;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Compares either by a list of selectors or by one compare function, chosen by type.
 */
public final class SelectorComparator implements Comparator {

    public final int type;

    // Selector array for type 0, a two-argument compare function otherwise.
    public final Serializable target;

    /**
     * The target must match the type, or compare fails with a ClassCastException.
     */
    public SelectorComparator(int i, Serializable serializable) {
        this.type = i;
        this.target = serializable;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                UnaryFunction[] selectors = (UnaryFunction[]) this.target;
                int result = 0;
                // The first selector that tells the values apart decides.
                for (UnaryFunction selector : selectors) {
                    // Every selector must return a Comparable.
                    result = CompareUtils.compareValues((Comparable) selector.invoke(obj), (Comparable) selector.invoke(obj2));
                    if (result != 0) {
                        break;
                    }
                }
                // An empty selector array treats all values as equal.
                return result;
            default:
                // The function's Number result is cut to an int.
                return ((Number) ((BinaryFunction) this.target).invoke(obj, obj2)).intValue();
        }
    }
}
