// Compile-time name for kotlinx.coroutines.Job (build/aliases/kotlinx.txt).
package X2;

public interface g0_2 {
    /** isActive() */
    boolean b();
}
