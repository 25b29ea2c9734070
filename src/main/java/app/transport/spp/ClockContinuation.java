package app.transport.spp;

/**
 * Saved state for ModemLink.syncClock; index survives suspensions, and resuming always passes null
 * and 0.
 */
final public class ClockContinuation extends E2.c_2 {
    public ModemLink modem;
    public int index;
    public Object result;
    public int label;
    public final ModemLink link;
    public ClockContinuation(ModemLink link, E2.c_2 completion) {
        super(completion);
        this.link = link;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return link.syncClock(null, 0, this);
    }
}
