package app.transport.spp;

/**
 * Saved state for Destination.poll; label tells the resumed call which step to continue from.
 */
final public class PollContinuation extends E2.c_2 {
    public Object result;
    public int label;
    public final Destination destination;
    public PollContinuation(Destination destination, E2.c_2 completion) {
        super(completion);
        this.destination = destination;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return destination.poll(this);
    }
}
