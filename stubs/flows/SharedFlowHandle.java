// Compile-time name for kotlinx.coroutines.flow.MutableSharedFlow (build/aliases/kotlinx.txt).
package flows;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** A mutable shared flow (events without a current value). */
public interface SharedFlowHandle<T> extends MutableSharedFlow<T> {
    /** collect(collector) as a suspend call (redeclared: Java sees Flow's and SharedFlow's as a clash). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);
}
