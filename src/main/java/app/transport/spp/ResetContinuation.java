package app.transport.spp;

/**
 * Saved state for Destination.reset; label records the step to continue from after each
 * suspension.
 */
final public class ResetContinuation extends E2.c_2 {
    public Object result;
    public int label;
    public final Destination destination;
    public ResetContinuation(Destination destination, E2.c_2 completion) {
        super(completion);
        this.destination = destination;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return destination.reset(this);
    }
}
