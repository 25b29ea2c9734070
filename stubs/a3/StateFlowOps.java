// Hands on to MutableStateFlow.setValue / compareAndSet for StateFlowImpl's private updateState
// (REDIRECT target of the state-flow aliases in build/aliases/kotlinx.txt).
package a3;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateFlowOps {
    private StateFlowOps() {
    }

    /** Sets update when expect is null, otherwise compare-and-set; true when stored. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean update(MutableStateFlow flow, Object expect, Object update) {
        if (expect == null) {
            flow.setValue(update);
            return true;
        }
        return flow.compareAndSet(expect, update);
    }

    /** a3.W_2.i(expect, update) */
    public static boolean W_2i(W_2 flow, Object expect, Object update) {
        return update(flow, expect, update);
    }

    /** flow.StateFlowImpl.updateState(expect, update) */
    public static boolean stateFlowImplUpdateState(flow.StateFlowImpl flow, Object expect, Object update) {
        return update(flow, expect, update);
    }

    /** flows.ServiceHandle.setValue(expect, update) */
    public static boolean flowsServiceHandleSetValue(flows.ServiceHandle flow, Object expect, Object update) {
        return update(flow, expect, update);
    }

    /** app.flow.ServiceHandle.set(expect, update) */
    public static boolean appFlowServiceHandleSet(app.flow.ServiceHandle flow, Object expect, Object update) {
        return update(flow, expect, update);
    }
}
