/*
 * Holds resumption state for MeshFlowCollector.handlePacket: invokeSuspend stores the result, sets
 * the sign bit of label while keeping its low bits, and calls handlePacket on the owner with null
 * and this object.
 */
package app.gateway;

import app.mesh.MeshFlowCollector;

public final class ProcessContinuation extends E2.c_2 {
    public Object L$0;
    public Object L$1;
    public String L$2;
    public Object result;
    public int label;
    public final MeshFlowCollector this$0;

    public ProcessContinuation(MeshFlowCollector meshFlowCollector, C2.d_2 continuation) {
        super(continuation);
        this.this$0 = meshFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handlePacket(null, this);
    }
}
