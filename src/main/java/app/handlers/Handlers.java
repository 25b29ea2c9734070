package app.handlers;

import app.codec.PacketCodec;
import app.directory.Announce;
import app.directory.AnnounceEntry;
import app.directory.ByteFormat;
import app.directory.CloseUtils;
import app.directory.Frame;
import app.directory.Hashes;
import app.directory.LinkRequest;
import app.directory.Origin;
import app.directory.Packet;
import app.directory.PathRecord;
import app.directory.ReceiptRecord;
import app.directory.RnsIdentity;
import app.directory.TokenException;
import app.directory.Transport;
import app.selrelix.NodeRouter;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The transport's announce and link-request handling.
 *
 * <p>An announce's data is the 64-byte public key (X25519 then Ed25519), the 10-byte name hash,
 * the 10-byte random hash (5 random bytes and a 5-byte emission time), a 32-byte ratchet key when
 * the context flag is set, the 64-byte Ed25519 signature and the app data. The signature covers
 * destination hash, public key, name hash, random hash, ratchet and app data; the destination
 * hash must be the truncated hash of name hash and identity hash.
 */
public final class Handlers {
    /** Announces travel at most this many hops (Reticulum's PATHFINDER_M). */
    public static final int MAX_HOPS = 128;
    /** A rebroadcast waits up to this long (ms) so neighbours don't all send at once. */
    public static final int REBROADCAST_JITTER_MS = 500;
    /** The context of an announce sent as the answer to a path request. */
    public static final int PATH_RESPONSE = 11;
    private static final SecureRandom RANDOM = new SecureRandom();

    private Handlers() {
    }

    /**
     * Checks an announce and learns from it: the path (next hop, hops, interface) and the
     * latest announce in the path table, the identity, ratchet and app data among the shared
     * destinations, and a rebroadcast in the announce table. Invalid announces, announces of
     * this node's own destinations and replays are dropped.
     */
    public static void handleAnnounce(Transport transport, Frame frame) {
        Packet packet = frame.link;
        byte[] data = packet.data;
        int ratchetLength = packet.contextFlag == 1 ? 32 : 0;
        if (data.length < 64 + 10 + 10 + ratchetLength + 64) {
            transport.log("rns: short announce on " + frame.iface);
            return;
        }
        byte[] destHash = packet.destHash;
        if (transport.getDestination(destHash) != null) {
            return;
        }
        byte[] publicKey = Arrays.copyOfRange(data, 0, 64);
        byte[] nameHash = Arrays.copyOfRange(data, 64, 74);
        byte[] randomHash = Arrays.copyOfRange(data, 74, 84);
        int offset = 84;
        byte[] ratchet = null;
        if (ratchetLength > 0) {
            ratchet = Arrays.copyOfRange(data, offset, offset + 32);
            offset += 32;
        }
        byte[] signature = Arrays.copyOfRange(data, offset, offset + 64);
        byte[] appData = Arrays.copyOfRange(data, offset + 64, data.length);
        RnsIdentity identity;
        try {
            identity = CloseUtils.fromPublicKey(publicKey);
        } catch (RuntimeException e) {
            transport.log("rns: announce with a bad key on " + frame.iface);
            return;
        }
        if (!Arrays.equals(Hashes.truncatedHash16(nameHash, identity.identityHash), destHash)) {
            transport.log("rns: announce destination mismatch for " + ByteFormat.toHex(destHash));
            return;
        }
        byte[] signedData = concat(destHash, publicKey, nameHash, randomHash,
                ratchet != null ? ratchet : new byte[0], appData);
        if (!CloseUtils.verifySignature(identity.encryptionKey, signedData, signature)) {
            transport.log("rns: invalid announce signature for " + ByteFormat.toHex(destHash));
            return;
        }
        String key = ByteFormat.toHex(destHash);
        int hops = packet.hops;
        long now = transport.currentTime();
        byte[] nextHop = packet.transportId != null ? packet.transportId : destHash;
        long emitted = emissionTime(randomHash);
        String packetHash = ByteFormat.toHex(frame.signature);
        boolean echo;
        transport.lock.lock();
        try {
            // the same announce this node sent out, heard back from a neighbour
            echo = transport.recentPacketHashes.contains(packetHash) || transport.olderPacketHashes.contains(packetHash);
        } finally {
            transport.lock.unlock();
        }
        NodeRouter paths = transport.pathTable;
        Announce announce = null;
        synchronized (paths.entries) {
            HashMap entries = (HashMap) paths.entries;
            HashMap records = (HashMap) paths.announces;
            Announce known = (Announce) entries.get(key);
            PathRecord record = (PathRecord) records.get(key);
            List blobs = new ArrayList();
            if (known != null && !echo) {
                for (Object blob : known.blobs) {
                    if (Arrays.equals((byte[]) blob, randomHash)) {
                        // a replay, or this announce passed on by another node
                        echo = true;
                    }
                    blobs.add(blob);
                }
                // A longer path replaces the known one only when the announce is newer; an older
                // announce over a longer path is handled like a copy passed on.
                boolean newer = emitted > known.latestTimestamp();
                if (record != null && hops > record.hops && !newer) {
                    echo = true;
                }
            }
            if (!echo) {
                blobs.add(randomHash);
                announce = new Announce(destHash, publicKey, hops, now, blobs, frame.iface, new Origin(nameHash), appData);
                entries.put(key, announce);
                records.put(key, new PathRecord(nextHop, hops, now, frame.iface));
            }
        }
        ReentrantLock lock = transport.lock;
        if (echo) {
            lock.lock();
            try {
                // A neighbour rebroadcast what this node holds for rebroadcast: each copy heard
                // counts as a retry (the entry is dropped at 2); a copy from one hop further, after
                // this node sent it, means it has travelled on, so no more retries are needed.
                AnnounceEntry pending = (AnnounceEntry) transport.announceTable.get(key);
                if (pending != null) {
                    if (hops == pending.hops + 1) {
                        pending.retries++;
                    } else if (hops == pending.hops + 2 && pending.retries > 0) {
                        transport.announceTable.remove(key);
                    }
                }
            } finally {
                lock.unlock();
            }
            return;
        }
        lock.lock();
        try {
            ReceiptRecord shared = (ReceiptRecord) transport.sharedDestinations.get(key);
            if (shared == null) {
                shared = new ReceiptRecord();
                shared.hash = Arrays.copyOf(destHash, destHash.length);
                shared.createdAt = now;
                transport.sharedDestinations.put(key, shared);
            }
            shared.destination = identity;
            shared.expiresAt = now;
            shared.payload = appData;
            if (ratchet != null) {
                shared.ratchet = ratchet;
                shared.ratchetReceivedAt = now;
            }
            // Path responses answer one requester and are not spread further.
            if (packet.context != PATH_RESPONSE && hops < MAX_HOPS) {
                long due = now + RANDOM.nextInt(REBROADCAST_JITTER_MS);
                transport.announceTable.put(key, new AnnounceEntry(announce, data, packet.contextFlag, hops, frame.iface, "", false, due));
            }
        } finally {
            lock.unlock();
        }
        transport.log("rns: announce " + key.substring(0, 8) + " " + hops + " hops on " + frame.iface);
    }

    private static byte[] concat(byte[]... parts) {
        int length = 0;
        for (byte[] part : parts) {
            length += part.length;
        }
        byte[] out = new byte[length];
        int pos = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, out, pos, part.length);
            pos += part.length;
        }
        return out;
    }

    /** The emission time in the last 5 bytes of a random hash (seconds, big-endian). */
    private static long emissionTime(byte[] randomHash) {
        long time = 0L;
        for (int i = 5; i < 10; i++) {
            time = (time << 8) | (randomHash[i] & 0xff);
        }
        return time;
    }

    /**
     * Reads a link request: the initiator's X25519 and Ed25519 public keys (32 bytes each) and,
     * with 67 bytes, the signalling (MTU in the low 21 bits, mode in the top 3). Any other length
     * throws TokenException.
     */
    public static LinkRequest parseLinkRequest(byte[] data) throws TokenException {
        if (data.length != 64 && data.length != 67) {
            throw new TokenException("invalid link request length " + data.length);
        }
        byte[] encryptionKey = Arrays.copyOfRange(data, 0, 32);
        byte[] signingKey = Arrays.copyOfRange(data, 32, 64);
        if (data.length == 67) {
            int signalling = (data[64] & 0xff) << 16 | (data[65] & 0xff) << 8 | (data[66] & 0xff);
            return new LinkRequest(encryptionKey, signingKey, true, signalling & 0x1fffff, (signalling >> 21) & 0x07);
        }
        return new LinkRequest(encryptionKey, signingKey, false, 500, 1);
    }

    /**
     * Sends announce bytes on one interface (now is the time of the maintenance pass that sends
     * it). Its hash is remembered among the hashes this node sent, so the copies neighbours pass
     * back are known as this node's own.
     */
    public static void sendAnnounce(Transport transport, String iface, byte[] raw, long now) {
        String hash = ByteFormat.toHex(PacketCodec.fullHash(raw));
        ReentrantLock lock = transport.lock;
        lock.lock();
        try {
            transport.recentPacketHashes.add(hash);
        } finally {
            lock.unlock();
        }
        transport.transmit(iface, raw);
    }
}
