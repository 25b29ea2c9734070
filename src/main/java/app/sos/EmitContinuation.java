/*
 * Suspension frame for MeshFlowCollector.emit. invokeSuspend keeps the value it is resumed with in
 * result, sets the sign bit of label as the resume marker, and calls emit on the same collector
 * with a null value and this frame.
 */
package app.sos;

import app.mesh.MeshFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MeshFlowCollector collector;

    public EmitContinuation(MeshFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
