/*
 * Two-argument link callbacks for the router, chosen by kind. Kind 0 takes a link and a remote
 * public key, stores the link in the router under the identity's destination hash, records the
 * identity in the transport's shared destinations and asks the router to schedule jobs. Every
 * other kind hands the received bytes to receiveMessage as DIRECT, tagged with the link's label.
 */
package app.welrora.delivery;

import app.directory.ByteUtils;
import app.directory.CloseUtils;
import app.directory.Link;
import app.directory.ReceiptRecord;
import app.directory.RnsIdentity;
import app.directory.Transport;
import app.ui2.TextHelpers;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class LinkCallback implements L2.e_2 {
    public final int kind;
    public final LxmRouter router;
    public LinkCallback(LxmRouter lxmRouter, int i) { this.kind = i; this.router = lxmRouter; }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Link link = (Link)obj;
                byte[] pub = (byte[])obj2;
                M2.k_2.f(link, "link");
                M2.k_2.f(pub, "pub");
                LxmRouter router = this.router;
                router.getClass();
                SecureRandom random = RnsIdentity.random;
                RnsIdentity remote = null;
                RnsIdentity identity = null;
                // A key that fails to parse leaves identity null, and the whole branch then does
                // nothing.
                try {
                    identity = (RnsIdentity)CloseUtils.fromPublicKey(pub);
                } catch (Exception ignored) {
                }
                if (identity != null) {
                    byte[] destHash = identity.destinationHash();
                    ReentrantLock routerLock = router.lock;
                    routerLock.lock();
                    try {
                        // Keyed by hex destination hash, so a newer link from the same identity
                        // replaces the older one.
                        router.inboundLinks.put(ByteUtils.toHex(destHash), link);
                    } finally {
                        routerLock.unlock();
                    }
                    Transport node = router.transport;
                    node.getClass();
                    try {
                        remote = (RnsIdentity)CloseUtils.fromPublicKey(pub);
                    } catch (Exception ignored) {
                    }
                    if (remote != null) {
                        // The router lock is already released here, so the two locks are taken one
                        // after the other, never nested.
                        ReentrantLock nodeLock = node.lock;
                        nodeLock.lock();
                        try {
                            HashMap sharedDestinations = node.sharedDestinations;
                            String hexKey = ByteUtils.toHex(destHash);
                            Object cached = sharedDestinations.get(hexKey);
                            // The ReceiptRecord is created the first time the hash is seen; its
                            // destination and expiresAt are overwritten on every call, with
                            // expiresAt set to the transport's currentTime.
                            if (cached == null) {
                                M2.k_2.e(Arrays.copyOf(destHash, destHash.length), "copyOf(...)");
                                cached = new ReceiptRecord();
                                sharedDestinations.put(hexKey, cached);
                            }
                            ReceiptRecord record = (ReceiptRecord)cached;
                            M2.k_2.e(Arrays.copyOf(pub, pub.length), "copyOf(...)");
                            record.destination = remote;
                            record.expiresAt = node.currentTime();
                        } finally {
                            nodeLock.unlock();
                        }
                    }
                    String joined = TextHelpers.concatFour("lxmf: backchannel from ", V2.i_2.c2(8, ByteUtils.toHex(destHash)), " on ", V2.i_2.c2(8, ByteUtils.toHex(link.linkId)));
                    router.log.invoke(joined);
                    // Jobs are scheduled only after the link is stored and both locks are
                    // released.
                    router.scheduleJobs();
                }
                return x2.n_2.a;
            case 1:
                LxmRouter router2 = this.router;
                // The link's label, not a frame interface, names where the message came from.
                router2.receiveMessage((byte[])obj2, DeliveryMethod.DIRECT, ((Link)obj).label);
                return x2.n_2.a;
            // Behaves the same as kind 1.
            default:
                LxmRouter router3 = this.router;
                byte[] payload = (byte[])obj2;
                router3.receiveMessage(payload, DeliveryMethod.DIRECT, ((Link)obj).label);
                return x2.n_2.a;
        }
    }
}
