// Compile-time name for kotlinx.coroutines.flow.Flow (build/aliases/kotlinx.txt).
package flow;

public interface Flow {
}
