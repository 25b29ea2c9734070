// Compile-time name for kotlinx.coroutines.flow.MutableStateFlow (build/aliases/aprssms.txt).
package app.service;

/** A mutable state flow as the code names it. */
public interface ServiceHandle<T> {
    /** The current value. */
    T getValue();

    /** StateFlowImpl's private updateState: set(null, v) sets v, set(expect, v) compares and sets. */
    boolean set(Object expect, Object update);
}
