package app.layout;

/** Hands on to ColumnKt.columnMeasurePolicy. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static s.t_2 columnMeasurePolicy(Object vertical, Object horizontal, Object composer, int changed) {
        return (s.t_2) s.s_2.a(vertical, horizontal, (L.p_2) (Object) composer, changed);
    }

    public static s.t_2 column(Object vertical, Object horizontal, Object composer, int changed) {
        return (s.t_2) s.s_2.a(vertical, horizontal, (L.p_2) (Object) composer, changed);
    }
}
