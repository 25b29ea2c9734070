package app.transport.spp;

/**
 * Saved state for ModemLink.powerOn; deadlineMs survives suspensions, and resuming always passes 0
 * as the first argument.
 */
final public class PowerOnContinuation extends E2.c_2 {
    public long deadlineMs;
    public ModemLink modem;
    public Object result;
    public int label;
    public final ModemLink link;
    public PowerOnContinuation(ModemLink link, E2.c_2 completion) {
        super(completion);
        this.link = link;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return link.powerOn(0L, this);
    }
}
