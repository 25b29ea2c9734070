// Compile-time name for kotlinx.coroutines.flow.MutableStateFlow (build/aliases/kotlinx.txt).
package a3;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The code's holder type for a state flow; it casts it to W_2 to update it. */
public interface E<T> extends MutableStateFlow<T> {
    /** collect(collector) as a suspend call (redeclared: Java sees Flow's and SharedFlow's as a clash). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
