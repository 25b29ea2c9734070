package app.layout;

/** Hands on to BoxKt.maybeCachedBoxMeasurePolicy. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static s.t_2 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return (s.t_2) (Object) s.o_2.e((X.h_2) alignment, propagateMinConstraints);
    }
}
