/*
 * Suspension frame for Destination.sbdix that keeps the payload, flag, send time, reference and
 * SbdixResult across suspensions, so they survive each wait. invokeSuspend re-enters sbdix with
 * this frame, and execution continues at the stored label.
 */
package app.transport.spp;

import net.talrofen.android.bt.IridiumSpp;

public final class SbdixContinuation extends E2.c_2 {
    public Destination target;
    public byte[] payload;
    public boolean flag;
    public long sentAtMs;
    public M2.r_2 ref;
    public IridiumSpp.SbdixResult sbdixResult;
    public Object result;
    public int label;
    public final Destination destination;
    public SbdixContinuation(Destination destination, E2.c_2 completion) {
        super(completion);
        this.destination = destination;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return destination.sbdix(false, false, this);
    }
}
