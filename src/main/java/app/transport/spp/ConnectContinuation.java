/*
 * Suspension frame for Destination.connect that keeps target, result and label across a
 * suspension; invokeSuspend re-enters connect with this frame so execution resumes at the stored
 * label.
 */
package app.transport.spp;

public final class ConnectContinuation extends E2.c_2 {
    public Destination target;
    public Object result;
    public int label;
    public final Destination destination;
    public ConnectContinuation(Destination destination, E2.c_2 completion) {
        super(completion);
        this.destination = destination;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return Destination.connect(destination, this);
    }
}
