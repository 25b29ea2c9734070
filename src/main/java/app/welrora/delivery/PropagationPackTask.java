/*
 * Packs a DeliveryRequest for sending to a propagation node. run encrypts the packed message for
 * the recipient, combines it with the destination hash, and appends a stamp when the node's
 * stampCost is positive. It then wraps the result with a timestamp in an encoded list and picks
 * packet or resource transport by size. On success the request is set to OUTBOUND with
 * propagationPayload and resourceKind filled in, and scheduleJobs is called. An unknown recipient
 * identity, a failed stamp or an exception fails the request instead. A CANCELLED request is left
 * untouched.
 */
package app.welrora.delivery;

import app.directory.BinaryValue;
import app.directory.ByteUtils;
import app.directory.FloatValue;
import app.directory.Hashes;
import app.directory.ListValue;
import app.directory.LxmfFieldValue;
import app.directory.ReceiptRecord;
import app.directory.RnsIdentity;
import app.stamp.StampGenerator;

public final class PropagationPackTask implements Runnable {
    public final LxmRouter service;
    public final DeliveryRequest entry;
    public final ReceiptRecord recipientInfo;
    public final PropagationNodeInfo stampOptions;

    public PropagationPackTask(LxmRouter lxmrRouter, DeliveryRequest deliveryRequest, ReceiptRecord receiptRecord, PropagationNodeInfo propagationNodeInfo) {
        this.service = lxmrRouter;
        this.entry = deliveryRequest;
        this.recipientInfo = receiptRecord;
        this.stampOptions = propagationNodeInfo;
    }

    @Override
    public final void run() {
        LxmRouter router = this.service;
        DeliveryRequest request = this.entry;
        ReceiptRecord recipient = this.recipientInfo;
        PropagationNodeInfo node = this.stampOptions;
        // This call sits outside the try, so a null router throws instead of reaching failMessage.
        router.getClass();
        try {
            MessageState state = request.state;
            MessageState cancelled = MessageState.CANCELLED;
            // A request already CANCELLED is skipped with no state change.
            if (state != cancelled) {
                RnsIdentity identity = recipient.destination;
                if (identity == null) {
                    router.failMessage(request, "recipient identity unknown");
                    return;
                }
                // One clock reading serves both the ratchet age check and the envelope timestamp,
                // so the two agree.
                long currentTimeMillis = System.currentTimeMillis();
                byte[] ratchet = recipient.ratchet;
                // only a 32-byte ratchet received less than 30 days ago is used
                byte[] usableRatchet = ratchet == null || ratchet.length != 32 || currentTimeMillis >= recipient.ratchetReceivedAt + 2592000000L ? null : ratchet;
                byte[][] hashParts = new byte[1][];
                byte[] packed = request.message.packed;
                byte[] encrypted = identity.encryptTo(y2.k_2.l(16, packed.length, packed), usableRatchet);
                byte[] lxmfData = y2.k_2.u(request.message.destinationHash, encrypted);
                hashParts[0] = lxmfData;
                // transientId is the SHA-256 of the data before any stamp is added, and the stamp
                // is generated against it.
                byte[] transientId = Hashes.sha256(hashParts);
                int stampCost = node.stampCost;
                if (stampCost > 0) {
                    router.log.invoke("lxmf: generating a propagation stamp at cost " + stampCost + " for " + request.message);
                    x2.f_2 stamp = StampGenerator.generate(transientId, node.stampCost, new BackgroundTask(request, 1), 1000);
                    // A null stamp fails the request only if it was not cancelled in the meantime;
                    // a cancelled request is left as is.
                    if (stamp == null) {
                        if (request.state != cancelled) {
                            router.failMessage(request, "propagation stamp generation failed");
                            return;
                        }
                        return;
                    }
                    // The bytes in the stamp's c field are combined with lxmfData, so the stamp
                    // travels inside the payload.
                    lxmfData = y2.k_2.u(lxmfData, (byte[]) stamp.c);
                }
                // The timestamp is in seconds with a fractional part; for example, 12345 ms
                // becomes 12.345.
                FloatValue timestamp = new FloatValue(currentTimeMillis / 1000.0);
                LxmfFieldValue[] dataValues = {new BinaryValue(lxmfData)};
                LxmfFieldValue[] envelope = {timestamp, new ListValue(dataValues)};
                // small payloads go out as a single packet, larger ones as a resource
                request.resourceKind = (request.propagationPayload = ByteUtils.encode(new ListValue(envelope))).length <= LxmfMessage.MAX_LENGTH ? ResourceKind.PACKET : ResourceKind.RESOURCE;
                // The state moves to OUTBOUND only after both propagationPayload and resourceKind
                // are set.
                router.setMessageState(request, MessageState.OUTBOUND, "");
                router.scheduleJobs();
                return;
            }
        } catch (Exception e) {
            // Any exception thrown while packing, encrypting, stamping or encoding fails the
            // request with the exception's message.
            router.failMessage(request, "propagation packing failed: " + e.getMessage());
        }
    }
}
