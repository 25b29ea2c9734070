/*
 * Suspension frame for Destination.runSession that holds the session, response, outcome and retry
 * state across suspensions; invokeSuspend calls runSession with this frame to continue from the
 * stored label.
 */
package app.transport.spp;

final public class SessionContinuation extends E2.c_2 {
    public Object session;
    public Object response;
    public Object outcome;
    public M2.t_2 retryState;
    public Object result;
    public int label;
    public final Destination destination;
    public SessionContinuation(Destination destination, E2.c_2 completion) {
        super(completion);
        this.destination = destination;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return destination.runSession(null, this);
    }
}
