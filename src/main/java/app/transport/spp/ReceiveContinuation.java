/*
 * Suspension frame for Destination.receive that holds target, text, result and label across a
 * suspension; invokeSuspend calls receive again with this frame to resume at the label.
 */
package app.transport.spp;

final public class ReceiveContinuation extends E2.c_2 {
    public Destination target;
    public String text;
    public Object result;
    public int label;
    public final Destination destination;
    public ReceiveContinuation(Destination destination, E2.c_2 completion) {
        super(completion);
        this.destination = destination;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return destination.receive(null, this);
    }
}
