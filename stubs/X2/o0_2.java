// Compile-time name for kotlinx.coroutines.JobSupport (build/aliases/kotlinx.txt).
package X2;

import java.util.concurrent.CancellationException;

public class o0_2 implements g0_2, Z_2 {
    public o0_2(boolean active) {
    }

    /** isActive() */
    @Override
    public boolean b() {
        throw new UnsupportedOperationException();
    }

    /** cancel(CancellationException) */
    @Override
    public void c(CancellationException cause) {
        throw new UnsupportedOperationException();
    }

    protected final void initParentJob(g0_2 parent) {
    }

    public final boolean makeCompleting$kotlinx_coroutines_core(Object proposedUpdate) {
        throw new UnsupportedOperationException();
    }
}
