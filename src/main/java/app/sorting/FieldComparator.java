package app.sorting;

import java.util.Comparator;

import app.orbit.PassPrediction;

/**
 * The comparators of the app's sorted lists, one class selected by kind:
 * - 2: predicted passes (PassPrediction) by their start (aosUnix), soonest first; ActionLambda
 *   kind 0 sorts the passes of all satellites with it.
 * No other kind has a caller in the code, so what they compare is not known; they are refused.
 */
public final class FieldComparator implements Comparator<Object> {
    public final int kind;

    public FieldComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 2) {
            return Long.compare(((PassPrediction) a).aosUnix, ((PassPrediction) b).aosUnix);
        }
        throw new IllegalStateException("FieldComparator kind " + kind + ": no comparison of this kind is written");
    }
}
