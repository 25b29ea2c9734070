/*
 * Suspension frame for SosManager.requestLocation. timestamp and fix keep its locals across
 * suspensions; each resumption stores the incoming value, marks label with the sign bit and
 * re-enters requestLocation.
 */
package app.sos;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public long timestamp;
    public GpsFix fix;
    public Object result;
    public int label;
    public final SosManager owner;

    public LocationContinuation(SosManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestLocation(null, this);
    }
}
