// Compile-time name for androidx.compose.runtime.DisposableEffectScope (build/aliases/compose-runtime.txt).
package L;

public final class H_2 {
}
