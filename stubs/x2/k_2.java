// Compile-time name for kotlin.Lazy (build/aliases/kotlin-core.txt).
package x2;

/** A value computed on first use. */
public interface k_2 {
    Object getValue();

    boolean isInitialized();
}
