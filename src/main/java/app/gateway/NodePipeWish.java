/*
 * Immutable value combining a client session with enabled and wanted flags and a modem string. Its
 * equals, hashCode and toString cover all four fields.
 */
package app.gateway;

import app.ble.ClientSession;
import kotlin.jvm.internal.Intrinsics;

public final class NodePipeWish {
    public final boolean enabled;
    public final ClientSession pipe;
    public final String modem;
    public final boolean wanted;

    /**
     * The constructor takes the session first and the modem last, with enabled before wanted.
     */
    public NodePipeWish(ClientSession clientSession, boolean enabled, boolean wanted, String modem) {
        this.pipe = clientSession;
        this.enabled = enabled;
        this.wanted = wanted;
        this.modem = modem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodePipeWish)) {
            return false;
        }
        NodePipeWish nodePipeWish = (NodePipeWish) obj;
        // pipe and modem are compared null-tolerantly.
        if (!Intrinsics.areEqual(this.pipe, nodePipeWish.pipe)) {
            return false;
        }
        if (this.enabled != nodePipeWish.enabled) {
            return false;
        }
        if (this.wanted != nodePipeWish.wanted) {
            return false;
        }
        return Intrinsics.areEqual(this.modem, nodePipeWish.modem);
    }

    @Override
    public final int hashCode() {
        ClientSession clientSession = this.pipe;
        // A null pipe hashes as 0, but modem is dereferenced directly, so hashCode requires a
        // non-null modem.
        int h = ((clientSession == null ? 0 : clientSession.hashCode()) * 31 + Boolean.hashCode(this.enabled)) * 31;
        h = (h + Boolean.hashCode(this.wanted)) * 31;
        return this.modem.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "NodePipeWish(pipe=" + this.pipe + ", enabled=" + this.enabled + ", wanted=" + this.wanted + ", modem=" + this.modem + ")";
    }
}
