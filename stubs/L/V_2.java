// Compile-time name for java.lang.Object (build/aliases/compose-runtime.txt).
package L;

/**
 * The type of Composer.Companion.Empty (L.l_2.a), which is a plain Object. R8 merged the policy
 * objects into the same class: reads of t and m (structural and referential equality policies)
 * are redirected to RuntimeInternals.
 */
public class V_2 {
    /** SnapshotStateKt.structuralEqualityPolicy() (redirected) */
    public static final V_2 t = null;
    /** SnapshotStateKt.referentialEqualityPolicy() (redirected) */
    public static final V_2 m = null;
}
