// Compile-time name for kotlinx.coroutines.flow.FlowCollector (build/aliases/kotlinx.txt).
package a3;

public interface g_2 {
    Object emit(Object value, C2.d_2 continuation);
}
