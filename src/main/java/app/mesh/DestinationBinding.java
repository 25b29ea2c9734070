package app.mesh;

import app.compose.function.Callback1;
import app.directory.LxmfDestination;

/**
 * A function bound to a local destination. Kind 3 is the signer of a link the destination
 * accepted: it signs data (link proofs, delivery proofs) with the destination's identity.
 */
public final class DestinationBinding implements Callback1 {
    public final LxmfDestination destination;
    public final int kind;

    public DestinationBinding(LxmfDestination destination, int kind) {
        this.destination = destination;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        if (kind == 3) {
            return destination.requireIdentity().sign((byte[]) p1);
        }
        throw new IllegalStateException("no binding of kind " + kind);
    }
}
