package app.transport.spp;

/**
 * Saved state for Destination.init; result holds the value handed back when the suspended step
 * finishes.
 */
final public class InitContinuation extends E2.c_2 {
    public Object result;
    public int label;
    public final Destination destination;
    public InitContinuation(Destination destination, E2.c_2 completion) {
        super(completion);
        this.destination = destination;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return destination.init(this);
    }
}
