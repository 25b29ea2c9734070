package app.transport.spp;

/**
 * Saved state for ModemLink.waitForSignal; modem is kept across suspensions, and resuming always
 * passes null first.
 */
final public class SignalWaitContinuation extends E2.c_2 {
    public ModemLink modem;
    public Object result;
    public int label;
    public final ModemLink link;
    public SignalWaitContinuation(ModemLink link, E2.c_2 completion) {
        super(completion);
        this.link = link;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return link.waitForSignal(null, this);
    }
}
