// Compile-time name for androidx.compose.runtime.DisposableEffectResult (build/aliases/compose-runtime.txt).
package L;

public interface G {
    /** dispose */
    void a();
}
