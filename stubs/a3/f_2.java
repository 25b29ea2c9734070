// Compile-time name for kotlinx.coroutines.flow.Flow (build/aliases/kotlinx.txt).
package a3;

public interface f_2 {
    Object collect(g_2 collector, C2.d_2 continuation);
}
