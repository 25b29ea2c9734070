// Compile-time name for kotlinx.coroutines.flow.Flow (build/aliases/kotlinx.txt).
package app.flow;

public interface DataStream {
}
