// Hands on to kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow and MutableStateFlow.setValue.
package state;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class CallAwaiter {
    private CallAwaiter() {
    }

    /** StateFlowKt.MutableStateFlow(initial) */
    public static ServiceHandle of(Object initial) {
        return (ServiceHandle) (Object) StateFlowKt.MutableStateFlow(initial);
    }

    /**
     * handle.set(expected, value) (StateFlowImpl.updateState): with a null expected value it sets
     * the value unconditionally (setValue); otherwise compareAndSet(expected, value).
     */
    public static boolean set(ServiceHandle handle, Object expected, Object value) {
        MutableStateFlow flow = (MutableStateFlow) (Object) handle;
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
