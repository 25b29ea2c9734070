package app.selrelix;

import app.directory.Announce;
import app.directory.ByteUtils;
import app.directory.LinkRequests;
import app.directory.Packet;
import app.directory.PathRecord;
import app.directory.PendingRequest;
import app.directory.ReceiptRecord;
import app.directory.RnsIdentity;
import app.directory.Transport;
import app.util4.AppUtils;

/**
 * Sends one encrypted DATA packet to a single destination outside any link, as LXMF's
 * opportunistic delivery does. The data is encrypted to the destination's identity (to its latest
 * ratchet when one is known) and routed along the path table: over more than one hop the packet
 * carries the next hop's transport id (header type 2), otherwise it goes out plain on the path's
 * interface, or on every interface when no path is known. The receiver's proof is tracked as a
 * receipt in the transport.
 */
public final class OpportunisticSender {
    /** A packet must fit the Reticulum MTU. */
    public static final int MTU = 500;

    private OpportunisticSender() {
    }

    public static SendHandle send(Transport transport, byte[] destHash, byte[] plain) {
        ReceiptRecord known = transport.getSharedDestination(destHash);
        RnsIdentity identity = known != null ? known.destination : null;
        if (identity == null) {
            throw new IllegalStateException("identity of " + ByteUtils.toHex(destHash) + " is not known");
        }
        byte[] ratchet = known.ratchet;
        byte[] ciphertext = identity.encryptTo(plain, ratchet != null && ratchet.length == 32 ? ratchet : null);

        NodeRouter pathTable = transport.pathTable;
        PathRecord path = pathTable.lookup(destHash);
        Announce announce = pathTable.find(destHash);
        Packet packet;
        if (path != null && !path.isLocal() && path.publicKey != null) {
            // header 2, in transport: the next hop forwards it along its own path table
            packet = new Packet(1, 0, 1, 0, 0, 0, path.publicKey, destHash, 0, ciphertext);
        } else {
            // header 1, broadcast transport, SINGLE (0), DATA (0), no context
            packet = new Packet(0, 0, 0, 0, 0, 0, destHash, 0, ciphertext, 0);
        }
        byte[] raw = packet.pack();
        if (raw.length > MTU) {
            throw new IllegalArgumentException("packet of " + raw.length + " bytes exceeds the MTU " + MTU);
        }

        byte[] packetHash = AppUtils.packetHash(raw);
        // the receiver's Ed25519 public key, which signs the proof
        byte[] verifyKey = identity.encryptionKeyBytes;
        int hops = path != null ? path.hops : announce != null ? announce.hops : 1;
        long now = transport.currentTime();
        PendingRequest receipt = null;
        if (verifyKey != null) {
            // 6 s per hop plus 6 s, with at least one hop, as for packets on a link
            receipt = new PendingRequest(packetHash, destHash, now, now + (Math.max(1, hops) * 6 + 6) * 1000L, verifyKey, null);
            LinkRequests.trackReceipt(transport, receipt);
        }

        String iface = announce != null ? announce.iface : null;
        int sent = 0;
        if (iface != null && !iface.isEmpty()) {
            if (transport.transmit(iface, raw)) {
                sent++;
            }
        } else {
            for (Object id : transport.settings.interfaceIds()) {
                if (transport.transmit((String) id, raw)) {
                    sent++;
                }
            }
        }
        if (sent == 0) {
            if (receipt != null) {
                receipt.result.complete(new app.directory.PacketResult(0L, false));
            }
            throw new IllegalStateException("no interface to send to " + ByteUtils.toHex(destHash));
        }
        return new SendHandle(packetHash, receipt);
    }
}
