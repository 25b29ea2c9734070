// Hands on to kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow / SharedFlowKt.MutableSharedFlow.
package flows;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CallAwaiter {
    private CallAwaiter() {
    }

    /** MutableStateFlow(value) */
    @SuppressWarnings("unchecked")
    public static ServiceHandle createState(Object value) {
        return (ServiceHandle) (Object) StateFlowKt.MutableStateFlow(value);
    }

    /**
     * MutableSharedFlow$default(0, extraBufferCapacity, null, mask): mask 5 leaves replay (0) and
     * onBufferOverflow (SUSPEND) at their defaults.
     */
    public static SharedFlowHandle createShared(int extraBufferCapacity, int mask, Object unused) {
        int capacity = (mask & 2) != 0 ? 0 : extraBufferCapacity;
        return (SharedFlowHandle) (Object) SharedFlowKt.MutableSharedFlow(0, capacity, BufferOverflow.SUSPEND);
    }
}
