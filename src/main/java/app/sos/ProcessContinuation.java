/*
 * Suspension frame for SosManager.process. value, state and settings keep its locals across
 * suspensions; process is static, so invokeSuspend passes the owner explicitly along with this
 * frame.
 */
package app.sos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object value;
    public SosState state;
    public g3.d_2 settings;
    public Object result;
    public int label;
    public final SosManager owner;

    public ProcessContinuation(SosManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SosManager.process(this.owner, null, null, this);
    }
}
