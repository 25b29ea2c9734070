// Hands on to the small helpers the code's compiled form merged into one class (data-class hash
// steps); only the members called so far.
package A;

public final class b_2 {
    private b_2() {
    }

    /** (acc + value.hashCode()) * factor: one data-class hashCode step for a String. */
    public static int e(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }

    /** new PathBuilder().moveTo(x, y) (K3.i_2 is the path builder). */
    public static K3.i_2 h(float x, float y) {
        K3.i_2 path = new K3.i_2(4);
        path.k(x, y);
        return path;
    }

    /**
     * Ends the open group (endNode when node is true, else endReplaceGroup), starts the replace
     * group of the next remember and returns its remembered value.
     */
    public static Object i(int key, L.p_2 composer, boolean node) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) (Object) composer;
        if (node) {
            c.endNode();
        } else {
            c.endReplaceGroup();
        }
        c.startReplaceGroup(key);
        return c.rememberedValue();
    }

    /** count + separator + word, e.g. "2 hops". */
    public static String l(String separator, int count, String word) {
        return count + separator + word;
    }

    /** sb.append(value).append(tail).toString() */
    public static String n(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /** sb.append(value).append(tail).toString() */
    public static String n(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    /**
     * Layout's node updates: sets the measure policy and the resolved composition locals on the
     * new node, and returns ComposeUiNode.SetCompositeKeyHash for the caller's key-hash step.
     */
    public static w0.h_2 q(L.p_2 composer, Object measurePolicy, L.p_2 composer2, Object locals) {
        L.d_2.Y(composer, w0.j_2.f, measurePolicy);
        L.d_2.Y(composer2, w0.j_2.e, locals);
        return w0.j_2.g;
    }

    /** a * b + c + d: one multiply-accumulate column step of the Nat224 square (BouncyCastle). */
    public static long f(long a, long b, long c, long d) {
        return a * b + c + d;
    }

    /** Tink's TinkFipsUtil.AlgorithmFipsCompatibility (ordinal + 1) .isCompatible(). */
    public static boolean b(int compatibility) {
        return com.google.crypto.tink.config.internal.TinkFipsUtil.AlgorithmFipsCompatibility.values()[compatibility - 1]
                .isCompatible();
    }
}
