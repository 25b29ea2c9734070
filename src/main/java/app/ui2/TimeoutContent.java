/*
 * Passes the stored enabled flag, timeout and callback to AppScaffold.showTimedButton each time it
 * is invoked, with p1 as the L.p_2 argument.
 */
package app.ui2;

import app.directory.AppScaffold;

public final class TimeoutContent implements L2.e_2 {
    public final boolean enabled;
    public final long timeoutMs;
    public final L2.c_2 onAction;

    public TimeoutContent(boolean enabled, long timeoutMs, L2.c_2 onAction, int changed) {
        this.enabled = enabled;
        this.timeoutMs = timeoutMs;
        this.onAction = onAction;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ((Integer) p2).intValue();
        // The flags come from L.d_2.c0 with a fixed constant. p2 is unboxed but its value is
        // ignored, and a null p2 throws NullPointerException.
        int changedFlags = L.d_2.c0(385);
        long timeoutMs = this.timeoutMs;
        L2.c_2 onAction = this.onAction;
        AppScaffold.showTimedButton(enabled, timeoutMs, onAction, (L.p_2) p1, changedFlags);
        return x2.n_2.a;
    }
}
