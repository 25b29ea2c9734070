// Compile-time name for kotlinx.coroutines.flow.FlowCollector (build/aliases/flows.txt).
package app.store;

/** A flow collector; the SourceCollectContinuation frames re-enter its emit(value, continuation). */
public interface SourceFlowCollector extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
