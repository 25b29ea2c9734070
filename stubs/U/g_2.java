// Compile-time name for androidx.compose.runtime.saveable.SaveableStateHolder (build/aliases/support.txt).
package U;

public interface g_2 {
    /** SaveableStateProvider(key, content, composer, changed) */
    void a(Object key, kotlin.jvm.functions.Function2 content, L.p_2 composer, int changed);
}
