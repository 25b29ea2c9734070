/*
 * Suspension frame for ModemLink.retry that keeps the retriesLeft and attempt counters across
 * suspensions; invokeSuspend re-enters the static retry with this frame.
 */
package app.transport.spp;

final public class RetryContinuation extends E2.c_2 {
    public ModemLink modem;
    public int retriesLeft;
    public int attempt;
    public Object result;
    public int label;
    public final ModemLink link;
    public RetryContinuation(ModemLink link, E2.c_2 completion) {
        super(completion);
        this.link = link;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the frame as resumed for the suspend function
        this.label |= 0x80000000;
        return ModemLink.retry(link, this);
    }
}
