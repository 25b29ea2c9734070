// Hands on to MutableStateFlow.setValue / compareAndSet (REDIRECT target of app.service.ServiceHandle.set).
package app.service;

public final class ServiceHandleOps {
    private ServiceHandleOps() {
    }

    /** set(expect, update): sets update when expect is null, otherwise compare-and-set. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean set(ServiceHandle flow, Object expect, Object update) {
        if (expect == null) {
            ((kotlinx.coroutines.flow.MutableStateFlow) (Object) flow).setValue(update);
            return true;
        }
        return ((kotlinx.coroutines.flow.MutableStateFlow) (Object) flow).compareAndSet(expect, update);
    }
}
