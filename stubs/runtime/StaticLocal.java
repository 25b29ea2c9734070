// Compile-time name for androidx.compose.runtime.ProvidableCompositionLocal (build/aliases/compose-runtime.txt).
package runtime;

public abstract class StaticLocal {
    /** ProvidableCompositionLocal.provides */
    public abstract androidx.compose.runtime.ProvidedValue provides(Object value);
}
