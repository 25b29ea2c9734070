package app.layout;

/** Hands on to RowKt.rowMeasurePolicy. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static s.t_2 row(Object horizontal, Object vertical, Object composer, int changed) {
        return (s.t_2) s.c0_2.b(horizontal, vertical, (L.p_2) (Object) composer, changed);
    }

    public static s.t_2 rowMeasurePolicy(Object horizontal, Object vertical, Object composer, int changed) {
        return (s.t_2) s.c0_2.b(horizontal, vertical, (L.p_2) (Object) composer, changed);
    }
}
