// Hands on to kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow.
package app.service;

public final class CallAwaiter {
    private CallAwaiter() {
    }

    /** A new MutableStateFlow holding value. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ServiceHandle create(Object value) {
        return (ServiceHandle) (Object) kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
