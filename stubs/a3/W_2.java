// Compile-time name for kotlinx.coroutines.flow.MutableStateFlow (build/aliases/kotlinx.txt).
package a3;

/** A mutable state flow as the code names it (R8's StateFlowImpl). */
public interface W_2<T> extends E<T> {
    /** StateFlowImpl's private updateState: i(null, v) sets v, i(expect, v) compares and sets. */
    boolean i(Object expect, Object update);

    /** setValue(value) */
    void h(T value);

    /** collect(collector) as a suspend call (redeclared: Java sees Flow's and SharedFlow's as a clash). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
