/*
 * Reacts to the outcome of sending a DeliveryRequest over a link, either directly or to a
 * propagation node, as a single packet or as a resource; id picks one of four handlers. Each
 * handler first ignores results for a request already in a terminal state. On success the request
 * is marked DELIVERED, or for propagation passed to markHandedToPropagation. A resource rejected
 * by the receiver becomes REJECTED. Any other failure logs, tears down the link and returns the
 * request to OUTBOUND. Every path except markHandedToPropagation then calls scheduleJobs.
 */
package app.welrora.delivery;

import app.directory.ByteUtils;
import app.directory.Link;
import app.directory.PacketResult;
import app.directory.ResourceResult;

public final class OutboundDeliveryHandler implements L2.c_2 {
    public final int id;
    public final DeliveryRequest entry;
    public final LxmRouter service;
    public final Link resource;

    public OutboundDeliveryHandler(DeliveryRequest entry, LxmRouter service, Link resource, int id) {
        this.id = id;
        this.entry = entry;
        this.service = service;
        this.resource = resource;
    }

    private Object onLinkPacket(Object linkResult) {
        PacketResult r = (PacketResult) linkResult;
        // This guard keeps a late or repeated result from changing a request that isTerminal
        // already reports as final.
        if (this.entry.state.isTerminal()) {
            return x2.n_2.a;
        }
        // Id 0, direct link packet. A failed packet is logged as a timeout: the link is torn down,
        // and the request goes back to OUTBOUND rather than failing.
        if (r.success) {
            this.service.setMessageState(this.entry, MessageState.DELIVERED, "");
            this.service.scheduleJobs();
        } else {
            L2.c_2 function1 = (L2.c_2) this.service.log;
            LxmfMessage lxmfMessage = this.entry.message;
            String linkHex = V2.i_2.c2(8, ByteUtils.toHex(this.resource.linkId));
            function1.invoke("lxmf: link packet for " + lxmfMessage + " timed out, tearing " + linkHex + " down");
            this.service.transport.linkManager.teardown(this.resource);
            this.service.setMessageState(this.entry, MessageState.OUTBOUND, "");
            this.service.scheduleJobs();
        }
        return x2.n_2.a;
    }

    private Object onLinkResource(Object rr) {
        ResourceResult r = (ResourceResult) rr;
        if (this.entry.state.isTerminal()) {
            return x2.n_2.a;
        }
        // Id 1, direct resource. There are three outcomes here, where a packet result has only
        // two.
        if (r.success) {
            this.service.setMessageState(this.entry, MessageState.DELIVERED, "");
            this.service.scheduleJobs();
        } else if (M2.k_2.a(r.reason, "rejected by receiver")) {
            this.service.setMessageState(this.entry, MessageState.REJECTED, r.reason);
            this.service.scheduleJobs();
        } else {
            L2.c_2 function1 = (L2.c_2) this.service.log;
            LxmfMessage lxmfMessage = this.entry.message;
            String str = r.reason;
            String linkHex = V2.i_2.c2(8, ByteUtils.toHex(this.resource.linkId));
            function1.invoke("lxmf: resource for " + lxmfMessage + " failed (" + str + "), tearing " + linkHex + " down");
            this.service.transport.linkManager.teardown(this.resource);
            // A null reason is stored as an empty string, so the state text is never null.
            this.service.setMessageState(this.entry, MessageState.OUTBOUND, r.reason != null ? r.reason : "");
            this.service.scheduleJobs();
        }
        return x2.n_2.a;
    }

    private Object onPropagationPacket(Object linkResult) {
        PacketResult r = (PacketResult) linkResult;
        if (this.entry.state.isTerminal()) {
            return x2.n_2.a;
        }
        // Id 2, propagation packet. Success is handed to markHandedToPropagation instead of being
        // marked DELIVERED, and no scheduleJobs call follows here.
        if (r.success) {
            this.service.markHandedToPropagation(this.entry);
        } else {
            L2.c_2 function1 = (L2.c_2) this.service.log;
            LxmfMessage lxmfMessage = this.entry.message;
            String linkHex = V2.i_2.c2(8, ByteUtils.toHex(this.resource.linkId));
            function1.invoke("lxmf: propagation packet for " + lxmfMessage + " timed out, tearing " + linkHex + " down");
            this.service.transport.linkManager.teardown(this.resource);
            this.service.setMessageState(this.entry, MessageState.OUTBOUND, "");
            this.service.scheduleJobs();
        }
        return x2.n_2.a;
    }

    private Object onPropagationResource(Object rr) {
        ResourceResult r = (ResourceResult) rr;
        if (this.entry.state.isTerminal()) {
            return x2.n_2.a;
        }
        // Id 3, propagation resource. This mirrors id 1, except that success goes to
        // markHandedToPropagation.
        if (r.success) {
            this.service.markHandedToPropagation(this.entry);
        } else if (M2.k_2.a(r.reason, "rejected by receiver")) {
            this.service.setMessageState(this.entry, MessageState.REJECTED, r.reason);
            this.service.scheduleJobs();
        } else {
            L2.c_2 function1 = (L2.c_2) this.service.log;
            LxmfMessage lxmfMessage = this.entry.message;
            String str = r.reason;
            String linkHex = V2.i_2.c2(8, ByteUtils.toHex(this.resource.linkId));
            function1.invoke("lxmf: propagation resource for " + lxmfMessage + " failed (" + str + "), tearing " + linkHex
                    + " down");
            this.service.transport.linkManager.teardown(this.resource);
            this.service.setMessageState(this.entry, MessageState.OUTBOUND, r.reason == null ? "" : r.reason);
            this.service.scheduleJobs();
        }
        return x2.n_2.a;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any id other than 0, 1 or 2 is handled as a propagation resource result.
        switch (this.id) {
            case 0:
                return onLinkPacket(obj);
            case 1:
                return onLinkResource(obj);
            case 2:
                return onPropagationPacket(obj);
            default:
                return onPropagationResource(obj);
        }
    }
}
