// Compile-time name for androidx.compose.runtime.ProvidableCompositionLocal (build/aliases/compose-runtime.txt).
package app.runtime;

public abstract class ProvidableLocal {
    /** ProvidableCompositionLocal.provides */
    public abstract androidx.compose.runtime.ProvidedValue provides(Object value);
}
