// Compile-time name for androidx.compose.foundation.OverscrollEffect (build/aliases/listlambda.txt).
package o;

public interface o0_2 {
    /** applyToScroll-Rhakbz0(delta, source, performScroll) */
    long a(long delta, int source, kotlin.jvm.functions.Function1 performScroll);
}
