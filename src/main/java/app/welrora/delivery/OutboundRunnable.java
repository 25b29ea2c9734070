/*
 * Runnable that runs the router's outbound processing once.
 */
package app.welrora.delivery;

public final class OutboundRunnable implements Runnable {
    public final int kind;
    public final LxmRouter router;
    public OutboundRunnable(LxmRouter lxmRouter, int i) { this.kind = i; this.router = lxmRouter; }
    @Override
    public final void run() {
        LxmRouter router = this.router;
        try {
            // Any Exception is logged with its text instead of escaping run(); Errors still
            // propagate.
            router.processOutbound();
        } catch (Exception e) {
            router.log.invoke("lxmf: outbound processing failed: " + e);
        }
    }
}
