package app.pipeline;

import app.dispatch.BridgeException;
import app.dispatch.TransformSpec;

import net.talrofen.android.crypto.MsvqscCodebook;
import net.talrofen.android.crypto.MsvqscEncoder;

/**
 * What the satellite payload chain's steps need besides the data: the MSVQ-SC codebook (to undo
 * an msvqsc step), its encoder (to apply one) and the key of an encrypt step. A new holder has
 * neither codebook nor encoder; they are set once loaded.
 */
public final class HubDaoHolder {

    /** Null while no codebook is loaded: an msvqsc step then cannot be undone. */
    public MsvqscCodebook codebook;

    /** Null while no encoder is loaded: an msvqsc step then passes the data through. */
    public MsvqscEncoder encoder;

    public HubDaoHolder() {
    }

    /** The hex key an encrypt step carries in its "key" parameter; a step without one throws. */
    public String keyFor(TransformSpec transform) {
        Object key = transform.params.get("key");
        if (!(key instanceof String)) {
            throw new BridgeException("encrypt: no key for " + transform.type);
        }
        return (String) key;
    }
}
