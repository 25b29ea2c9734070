package s;

/** The static helpers the code calls on RowScope and ColumnScope (s.e0_2.a, s.u_2.a): weight. */
public final class RowScopes {
    private RowScopes() {
    }

    /** RowScope: modifier.weight(weight, fill = true) */
    public static X.p_2 a(e0_2 scope, X.p_2 modifier, float weight) {
        return scope.b(modifier, weight, true);
    }

    /** ColumnScope: modifier.weight(1f, fill = true) */
    public static X.p_2 a(u_2 scope, X.p_2 modifier) {
        return scope.b(modifier, 1.0F, true);
    }
}
