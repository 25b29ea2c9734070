// Hands S2 members the stdlib keeps private on to public API (IntIterator.hasNext, IntProgression bounds).
package S2;

/** REDIRECT targets for S2.b_2.d/j, S2.c_2.j and S2.d_2.c. */
public final class RangeFields {
    private RangeFields() {
    }

    /** iterator.hasNext (a private field of IntProgressionIterator) */
    public static boolean hasNext(c_2 iterator) {
        return ((kotlin.collections.IntIterator) (Object) iterator).hasNext();
    }

    /** progression.last */
    public static int last(b_2 progression) {
        return ((kotlin.ranges.IntProgression) (Object) progression).getLast();
    }

    /** progression.step */
    public static int step(b_2 progression) {
        return ((kotlin.ranges.IntProgression) (Object) progression).getStep();
    }

    /** value in progression: within the bounds and on a step. */
    public static boolean contains(d_2 progression, Object value) {
        kotlin.ranges.IntProgression p = (kotlin.ranges.IntProgression) (Object) progression;
        if (!(value instanceof Integer)) {
            return false;
        }
        int v = (Integer) value;
        int step = p.getStep();
        boolean inside = step > 0 ? p.getFirst() <= v && v <= p.getLast() : p.getLast() <= v && v <= p.getFirst();
        return inside && ((long) v - p.getFirst()) % step == 0;
    }
}
