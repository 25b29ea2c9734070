/*
 * Suspension frame for the static Destination.sendCommand that keeps the modem, the pending call,
 * the start time, the elapsed time and the attempt count across suspensions. invokeSuspend
 * re-enters sendCommand with this frame so timing and attempts carry over.
 */
package app.transport.spp;

public final class SendCommandContinuation extends E2.c_2 {
    public Destination modem;
    public a4.m_2 modemCall;
    public long startedAtMs;
    public long elapsedMs;
    public int attempt;
    public Object result;
    public int label;
    public final Destination destination;
    public SendCommandContinuation(Destination destination, E2.c_2 completion) {
        super(completion);
        this.destination = destination;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return Destination.sendCommand(destination, null, this);
    }
}
