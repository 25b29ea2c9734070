/*
 * When invoked, builds a "bridge:" key from the entity's bridgeId and passes it to the stored
 * callback.
 */
package app.ui2;

import net.talrofen.android.data.ContactEntity;

public final class BridgeKeyCallback implements L2.a {
    public final L2.c_2 callback;
    public final ContactEntity entity;
    public final int mode;

    public BridgeKeyCallback(L2.c_2 callback, ContactEntity entity, int i) {
        this.mode = i;
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        // Both branches build the identical key, so every mode value gives the same call and
        // result: bridgeId goes through V2.i_2.e2, its toString() is prefixed with "bridge:", and
        // the callback receives the joined string.
        switch (this.mode) {
            case 0: {
                String bridgeId = this.entity.bridgeId;
                M2.k_2.f(bridgeId, "bridgeId");
                String key = "bridge:" + V2.i_2.e2(bridgeId).toString();
                this.callback.invoke(key);
                return x2.n_2.a;
            }
            default: {
                String bridgeId = this.entity.bridgeId;
                M2.k_2.f(bridgeId, "bridgeId");
                String key2 = "bridge:" + V2.i_2.e2(bridgeId).toString();
                this.callback.invoke(key2);
                return x2.n_2.a;
            }
        }
    }
}
