/*
 * Callback that casts its argument to a String, reports it through onLinkLost on the RNodeDevice
 * read from owner.c when one is set, then completes the future with that same string and returns
 * n_2.a. Both mode branches do exactly the same work, so mode does not change the result.
 */
package app.mesh.rns;

import L2.c_2;
import M2.v_2;
import java.util.concurrent.CompletableFuture;
import app.rnode.RNodeDevice;
import app.kotlin.unit.n_2;

public final class ErrorHandler implements c_2 {
    public final int mode;
    public final CompletableFuture future;
    public final v_2 owner;

    public ErrorHandler(v_2 v_2, CompletableFuture completableFuture, int i) {
        this.mode = i;
        this.owner = v_2;
        this.future = completableFuture;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                RNodeDevice rNodeDevice = (RNodeDevice) this.owner.c;
                // With no device the future is still completed, so anything waiting on it is
                // released either way.
                if (rNodeDevice != null) {
                    rNodeDevice.onLinkLost(str);
                }
                this.future.complete(str);
                return n_2.a;
            default:
                String str2 = (String) obj;
                RNodeDevice rNodeDevice2 = (RNodeDevice) this.owner.c;
                if (rNodeDevice2 != null) {
                    rNodeDevice2.onLinkLost(str2);
                }
                this.future.complete(str2);
                return n_2.a;
        }
    }
}
