/*
 * Suspension frame for Destination.writeBytes that keeps target and payload across a suspension;
 * invokeSuspend calls writeBytes again with this frame so the write resumes at the stored label.
 */
package app.transport.spp;

public final class WriteBytesContinuation extends E2.c_2 {
    public Destination target;
    public byte[] payload;
    public Object result;
    public int label;
    public final Destination destination;
    public WriteBytesContinuation(Destination destination, E2.c_2 completion) {
        super(completion);
        this.destination = destination;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return destination.writeBytes(0, this);
    }
}
