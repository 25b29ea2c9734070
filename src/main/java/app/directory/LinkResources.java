package app.directory;

import app.compose.function.Callback3;
import app.hash.MsgPackReader;
import app.kotlin.unit.Pair;
import app.selrelix.LinkManager;
import app.selrelix.NodeRouter;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Reticulum resources over a link (single segment, uncompressed): the receiving side
 * (ChunkBuffer: part requests, hashmap segments, assembly and proof) and the sending side
 * (Transfer: advertisement; LinkManager answers the part requests and takes the proof).
 *
 * <p>Wire format as LinkManager reads it: packets are built by LinkManager.sendPacket(type,
 * context, link, data) with context 1 = part, 2 = advertisement, 3 = part request, 4 = hashmap
 * update, 5 = proof (packet type 3, not encrypted), 6 = cancel by the sender, 7 = reject by the
 * receiver. Part hashes are the first 4 bytes of SHA-256(part || random hash); a hashmap segment
 * holds 74 of them.
 */
public final class LinkResources {
    /** Part hashes per hashmap segment. */
    public static final int HASHMAP_SEGMENT = 74;
    /** Largest encrypted stream sent as one segment (Reticulum's MAX_EFFICIENT_SIZE). */
    public static final int MAX_SEGMENT_SIZE = 1048575;
    /** Most parts requested at once. */
    public static final int WINDOW_MAX = 10;
    private static final SecureRandom RANDOM = new SecureRandom();

    private LinkResources() {
    }

    // ---- receiving ----

    /** Fills the part hashes of hashmap segment [segment] (4 bytes each) into the buffer. */
    public static void setChunk(ChunkBuffer buffer, int segment, byte[] hashmap) {
        ReentrantLock lock = buffer.lock;
        lock.lock();
        try {
            int count = hashmap.length / 4;
            for (int i = 0; i < count; i++) {
                int index = segment * HASHMAP_SEGMENT + i;
                if (index < 0 || index >= buffer.maxWindow) {
                    break;
                }
                buffer.chunkHashes[index] = Arrays.copyOfRange(hashmap, i * 4, i * 4 + 4);
                if (index > buffer.lastChunk) {
                    buffer.lastChunk = index;
                }
            }
            buffer.waiting = false;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Requests the next window of parts not yet received. When a needed part's hash is not known
     * yet, the request carries flag 0xFF and the last known part hash, asking for the next hashmap
     * segment.
     */
    public static void startTransfer(LinkManager manager, ChunkBuffer buffer) {
        byte[] request;
        ReentrantLock lock = buffer.lock;
        lock.lock();
        try {
            if (buffer.finished) {
                return;
            }
            boolean exhausted = false;
            byte[] hashes = new byte[0];
            int count = 0;
            for (int i = buffer.windowStart; i < buffer.maxWindow && count < buffer.windowSize; i++) {
                if (buffer.received[i]) {
                    continue;
                }
                if (buffer.chunkHashes[i].length == 0) {
                    exhausted = true;
                    break;
                }
                hashes = concat(hashes, buffer.chunkHashes[i]);
                count++;
            }
            if (count == 0 && !exhausted) {
                return;
            }
            buffer.pending = count;
            buffer.waiting = exhausted;
            byte[] flag = {(byte) (exhausted ? 0xff : 0x00)};
            byte[] lastMapHash = exhausted && buffer.lastChunk >= 0 ? buffer.chunkHashes[buffer.lastChunk] : new byte[0];
            request = concat(concat(flag, lastMapHash), concat(buffer.sessionKey, hashes));
            buffer.lastActivity = transport(manager).currentTime();
        } finally {
            lock.unlock();
        }
        Link link = buffer.link;
        manager.sendPacketLocked(0, 3, link, link.encrypt(request));
    }

    /** A resource part (context 1): stores it in the resource whose hashmap names it. */
    public static void handleDataPacket(LinkManager manager, Link link, byte[] part) {
        NodeRouter entry = link.getTelemetry();
        ReentrantLock entryLock = (ReentrantLock) entry.lock;
        List buffers;
        entryLock.lock();
        try {
            buffers = new ArrayList(((HashMap) entry.resources).values());
        } finally {
            entryLock.unlock();
        }
        for (Object item : buffers) {
            ChunkBuffer buffer = (ChunkBuffer) item;
            byte[] mapHash = Arrays.copyOf(Hashes.sha256(part, buffer.header), 4);
            boolean complete = false;
            boolean requestMore = false;
            boolean stored = false;
            ReentrantLock lock = buffer.lock;
            lock.lock();
            try {
                if (buffer.finished) {
                    continue;
                }
                for (int i = buffer.windowStart; i < buffer.maxWindow; i++) {
                    if (!buffer.received[i] && Arrays.equals(buffer.chunkHashes[i], mapHash)) {
                        buffer.chunks[i] = part;
                        buffer.received[i] = true;
                        buffer.sequence++;
                        if (buffer.pending > 0) {
                            buffer.pending--;
                        }
                        stored = true;
                        break;
                    }
                }
                if (!stored) {
                    continue;
                }
                buffer.lastActivity = transport(manager).currentTime();
                while (buffer.windowStart < buffer.maxWindow && buffer.received[buffer.windowStart]) {
                    buffer.windowStart++;
                }
                if (buffer.sequence == buffer.maxWindow) {
                    buffer.finished = true;
                    complete = true;
                } else if (buffer.pending == 0) {
                    // a whole window arrived: widen it and ask for the next parts
                    buffer.windowSize = Math.min(buffer.windowSize + 1, WINDOW_MAX);
                    requestMore = true;
                }
            } finally {
                lock.unlock();
            }
            if (complete) {
                assemble(manager, link, buffer);
            } else if (requestMore) {
                startTransfer(manager, buffer);
            }
            return;
        }
    }

    /** Decrypts the joined parts, checks the resource hash, proves it and hands the data on. */
    private static void assemble(LinkManager manager, Link link, ChunkBuffer buffer) {
        byte[] stream = new byte[0];
        for (byte[] chunk : buffer.chunks) {
            stream = concat(stream, chunk);
        }
        byte[] plain = link.decrypt(stream);
        if (plain == null || plain.length < 4) {
            failChunkBuffer(manager, buffer, null, "resource decryption failed");
            return;
        }
        // the first 4 bytes are the sender's random prefix
        byte[] data = Arrays.copyOfRange(plain, 4, plain.length);
        byte[] hash = buffer.sessionKey;
        if (!Arrays.equals(Hashes.sha256(data, buffer.header), hash)) {
            failChunkBuffer(manager, buffer, null, "resource hash mismatch");
            return;
        }
        removeBuffer(link, buffer);
        manager.sendPacketLocked(3, 5, link, concat(hash, Hashes.sha256(data, hash)));
        transport(manager).log("rns: resource " + ByteUtils.toHex(hash).substring(0, 8) + " received, "
                + data.length + " bytes");
        if (buffer.chunkKey != null) {
            // a response resource: packed [request id, response]
            try {
                LxmfFieldValue value = new MsgPackReader(data, 0).readObject();
                if (value instanceof ListValue && ((ListValue) value).items.size() >= 2) {
                    List items = ((ListValue) value).items;
                    LinkRequests.handleResponse(manager, link, buffer.chunkKey, (LxmfFieldValue) items.get(1));
                    return;
                }
            } catch (CodecException e) {
                // falls through to the failure below
            }
            PendingResponse pending = LinkRequests.findPendingResponse(manager, link, buffer.chunkKey);
            if (pending != null) {
                LinkRequests.failPending(manager, pending, "malformed response resource");
            }
            return;
        }
        // a plain resource reaches the same handlers as a link data packet
        Frame frame = new Frame(hash, null, null, link.iface != null ? link.iface : "");
        Callback3 onPacket = (Callback3) (Object) link.onRequest;
        if (onPacket != null) {
            onPacket.invoke(link, data, frame);
        }
        LxmfDestination delivery = link.channel;
        if (delivery != null && delivery.requestCallback != null) {
            delivery.requestCallback.invoke(link, data, frame);
        }
    }

    /** Ends an incoming resource: drops it from the link and fails the request it answers. */
    public static void failChunkBuffer(LinkManager manager, ChunkBuffer buffer, Object cause, String reason) {
        ReentrantLock lock = buffer.lock;
        lock.lock();
        try {
            buffer.finished = true;
        } finally {
            lock.unlock();
        }
        Link link = buffer.link;
        removeBuffer(link, buffer);
        transport(manager).log("rns: resource " + ByteUtils.toHex(buffer.sessionKey).substring(0, 8) + " failed: " + reason);
        if (buffer.chunkKey != null) {
            PendingResponse pending = LinkRequests.findPendingResponse(manager, link, buffer.chunkKey);
            if (pending != null) {
                LinkRequests.failPending(manager, pending, reason);
            }
        }
    }

    /** Refuses an advertised resource (context 7 with its hash). */
    public static void rejectResource(LinkManager manager, Link link, byte[] hash) {
        manager.sendPacketLocked(0, 7, link, link.encrypt(hash));
    }

    private static void removeBuffer(Link link, ChunkBuffer buffer) {
        NodeRouter entry = link.getTelemetry();
        ReentrantLock entryLock = (ReentrantLock) entry.lock;
        entryLock.lock();
        try {
            ((HashMap) entry.resources).remove(ByteUtils.toHex(buffer.sessionKey));
        } finally {
            entryLock.unlock();
        }
    }

    // ---- sending ----

    /**
     * Sends data as a resource: encrypts a 4-byte random prefix plus the data over the link,
     * splits it into parts of MTU - 36 bytes, registers the transfer on the link and sends the
     * advertisement. With a request id the resource is the response to that request (flag 0x10).
     * The returned transfer's completion gets a TransferResult when the proof arrives or the
     * transfer is cancelled or rejected.
     */
    public static Transfer sendResource(LinkManager manager, Link link, byte[] data, byte[] requestId) {
        byte[] prefix = new byte[4];
        byte[] randomHash = new byte[4];
        RANDOM.nextBytes(prefix);
        RANDOM.nextBytes(randomHash);
        byte[] stream = link.encrypt(concat(prefix, data));
        if (stream.length > MAX_SEGMENT_SIZE) {
            throw new IllegalArgumentException("resource of " + data.length + " bytes needs several segments, not supported");
        }
        byte[] hash = Hashes.sha256(data, randomHash);
        int partSize = link.mtu - 36;
        int parts = (stream.length + partSize - 1) / partSize;
        Transfer transfer = new Transfer(link, stream, stream.length);
        transfer.hash = hash;
        transfer.metadata = Hashes.sha256(data, hash);
        transfer.counterBytes = randomHash;
        transfer.totalParts = parts;
        transfer.received = new boolean[parts];
        byte[] hashmap = new byte[0];
        for (int i = 0; i < parts; i++) {
            byte[] part = Arrays.copyOfRange(stream, i * partSize, Math.min(stream.length, (i + 1) * partSize));
            byte[] mapHash = Arrays.copyOf(Hashes.sha256(part, randomHash), 4);
            transfer.chunks.add(part);
            transfer.requests.add(mapHash);
            if (i < HASHMAP_SEGMENT) {
                hashmap = concat(hashmap, mapHash);
            }
        }
        long now = transport(manager).currentTime();
        transfer.firstSeen = now;
        transfer.lastSeen = now;
        List entries = new ArrayList();
        entries.add(new Pair(new StringValue("t"), new IntValue(stream.length, false)));
        entries.add(new Pair(new StringValue("d"), new IntValue(data.length, false)));
        entries.add(new Pair(new StringValue("n"), new IntValue(parts, false)));
        entries.add(new Pair(new StringValue("h"), new BinaryValue(hash)));
        entries.add(new Pair(new StringValue("r"), new BinaryValue(randomHash)));
        entries.add(new Pair(new StringValue("o"), new BinaryValue(hash)));
        entries.add(new Pair(new StringValue("i"), new IntValue(1, false)));
        entries.add(new Pair(new StringValue("l"), new IntValue(1, false)));
        entries.add(new Pair(new StringValue("q"), requestId != null ? new BinaryValue(requestId) : NilValue.INSTANCE));
        // flags: encrypted, and "is a response" when it answers a request
        entries.add(new Pair(new StringValue("f"), new IntValue(requestId != null ? 0x11 : 0x01, false)));
        entries.add(new Pair(new StringValue("m"), new BinaryValue(hashmap)));
        byte[] advertisement = ByteUtils.encode(new MapValue(entries));
        transfer.buffer = advertisement;
        NodeRouter entry = link.getTelemetry();
        ReentrantLock entryLock = (ReentrantLock) entry.lock;
        entryLock.lock();
        try {
            ((HashMap) entry.transfers).put(ByteUtils.toHex(hash), transfer);
        } finally {
            entryLock.unlock();
        }
        try {
            manager.sendPacketLocked(0, 2, link, link.encrypt(advertisement));
        } catch (RuntimeException e) {
            removeTransfer(transfer);
            throw e;
        }
        transport(manager).log("rns: resource " + ByteUtils.toHex(hash).substring(0, 8) + " advertised, "
                + stream.length + " bytes in " + parts + " parts");
        return transfer;
    }

    /** Sends the transfer's advertisement again and restarts its advertisement timer. */
    public static void readvertise(LinkManager manager, Transfer transfer) {
        ReentrantLock lock = transfer.lock;
        lock.lock();
        try {
            transfer.firstSeen = transport(manager).currentTime();
        } finally {
            lock.unlock();
        }
        advertise(manager, transfer);
    }

    /** Sends the advertisement sendResource built for the transfer (kept in transfer.buffer). */
    public static void advertise(LinkManager manager, Transfer transfer) {
        byte[] advertisement = transfer.buffer;
        if (advertisement == null) {
            return;
        }
        Link link = transfer.link;
        manager.sendPacketLocked(0, 2, link, link.encrypt(advertisement));
    }

    /**
     * Ends an outgoing transfer: drops it from its link and completes it with a failed result.
     * The peer is not told here (LinkManager calls this when the receiver rejected or the
     * request sequence broke).
     */
    public static void abortTransfer(Transfer transfer, String reason) {
        ReentrantLock lock = transfer.lock;
        lock.lock();
        try {
            // 4 marks a failed transfer (1 transferring, 2 all parts sent, 3 proven)
            transfer.windowSize = 4;
        } finally {
            lock.unlock();
        }
        removeTransfer(transfer);
        transfer.completion.complete(new TransferResult(reason, false));
    }

    private static void removeTransfer(Transfer transfer) {
        NodeRouter entry = transfer.link.getTelemetry();
        ReentrantLock entryLock = (ReentrantLock) entry.lock;
        entryLock.lock();
        try {
            ((HashMap) entry.transfers).remove(ByteUtils.toHex(transfer.getHash()));
        } finally {
            entryLock.unlock();
        }
    }

    private static Transport transport(LinkManager manager) {
        return (Transport) manager.transport;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
