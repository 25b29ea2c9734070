/*
 * Routes raw frames between mesh interfaces, local destinations and links, and runs the timers
 * that keep that routing state current. `processInbound` parses a frame and drops duplicates by
 * full hash. It then forwards transported packets along the path table, or hands the packet to a
 * local destination, the path-request handler, a link, the announce handler or the proof matcher.
 * `runMaintenance` is meant to be called repeatedly: it retransmits announces, expires routing and
 * request tables, drives transfer and link timeouts, and rotates the duplicate-hash sets. The
 * shared maps and `stats` are guarded by the one `ReentrantLock`, which is released before any
 * `transmit`, handler call or future completion. `transmit` lazily creates a send queue and writer
 * coroutine for each interface.
 */
package app.directory;

import app.bytes.ByteCopy;
import app.channels.ClosedResult;
import app.channels.OutboundChannel;
import app.channels.QueueChannel;
import app.check.Intrinsics;
import app.codec.PacketCodec;
import app.codec.ProofCodec;
import app.collections.ByteArrays;
import app.collections.CollectionUtils;
import app.collections.EmptyLists;
import app.collections.IterableUtils;
import app.collections.ListUtils;
import app.concurrent.Coroutines;
import app.crypto.X25519PrivateKey;
import app.crypto.X25519PublicKey;
import app.startup.StartupException;
import app.function.Callback;
import app.compose.function.Thunk;
import app.handlers.Handlers;
import app.mesh.DestinationBinding;
import app.mesh.rns.MeshInterface;
import app.mesh.rns.PredicateFunction;
import app.selrelix.LinkManager;
import app.selrelix.NodeRouter;
import app.selrelix.PathRequests;
import app.welrora.delivery.DispatchTask;
import app.welrora.delivery.CallbackDispatcher;
import app.text.StringUtils;
import kotlin.Pair;
import app.util.Settings;
import app.util.TimeoutMath;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every table keyed by a byte array uses the hex string from `ByteFormat.toHex`, so lookups must
 * convert hashes the same way before calling `get` or `remove`.
 */
public final class Transport {
    public volatile boolean running;
    /**
     * Read only by `runLater`; while it is null or shut down, delayed tasks run immediately on the
     * calling thread.
     */
    public ScheduledExecutorService scheduler;
    public final LinkManager context;
    public final Settings settings;
    /**
     * Compared with the transport field of header-1 packets to decide whether a transported packet
     * was addressed through this node.
     */
    public final byte[] transportId;
    /**
     * Guards the HashMaps, hash sets and `stats` below; each section holds it briefly, and sends
     * happen only after it is released.
     */
    public final ReentrantLock lock;
    public final HashMap destinations;
    public final NodeRouter pathTable;
    public final HashMap sharedDestinations;
    /**
     * Hex full hashes of accepted packets; together with `previousPacketHashes` it forms two
     * generations, and `runMaintenance` moves it to `previousPacketHashes` once it holds more than
     * 50000 entries.
     */
    public HashSet packetHashes;
    public HashSet previousPacketHashes;
    public final HashMap announceTable;
    /**
     * When an announce entry in `announceTable` is retransmitted, a held entry for the same key
     * takes its place.
     */
    public final HashMap heldAnnounces;
    public final HashMap pathRequests;
    /**
     * `PathEntry2` values keyed by hex link id; link traffic and link proofs address that id, so
     * they are looked up here by `packet.destHash`.
     */
    public final HashMap pendingProofs;
    /**
     * Keyed by hex of the first 16 bytes of a forwarded packet's full hash; an entry lets one
     * returning proof be relayed back, and expires after 480000 ms.
     */
    public final HashMap reverseTable;
    public final HashMap tunnels;
    public HashSet recentPacketHashes;
    public HashSet olderPacketHashes;
    public final HashMap tunnelTimestamps;
    public final HashMap pathRequestTimes;
    /**
     * `PendingRequest` values keyed by hex of their full packet hash; each is removed either by a
     * valid proof or by the deadline check in `runMaintenance`.
     */
    public final HashMap pendingRequests;
    public final HashMap interfaces;
    /**
     * Per-interface `PathEntry` whose `hops` value is added to the hop count of every packet
     * arriving on that interface.
     */
    public final HashMap interfaceModes;
    public final HashMap interfaceCounters;
    public final LinkManager linkManager;
    public final LinkStats stats;

    /**
     * `context.transport` must be an `RnsIdentity` holding both private and signing keys,
     * otherwise construction fails before any table is built.
     */
    public Transport(LinkManager context, Settings settings) {
        this.context = context;
        this.settings = settings;
        RnsIdentity id = (RnsIdentity) context.transport;
        if (id.privateKeys == null || id.signingKey == null) {
            throw new IllegalArgumentException("node identity needs a private key");
        }
        this.transportId = id.identityHash;
        this.lock = new ReentrantLock();
        this.destinations = new HashMap();
        // The path table gets the same clock thunk that `currentTime` reads, so its timestamps
        // share one time base with the expiry checks in `runMaintenance`.
        this.pathTable = new NodeRouter((Thunk) context.links);
        this.sharedDestinations = new HashMap();
        this.packetHashes = new HashSet();
        this.previousPacketHashes = new HashSet();
        this.announceTable = new HashMap();
        this.heldAnnounces = new HashMap();
        this.pathRequests = new HashMap();
        this.pendingProofs = new HashMap();
        this.reverseTable = new HashMap();
        this.tunnels = new HashMap();
        this.recentPacketHashes = new HashSet();
        this.olderPacketHashes = new HashSet();
        this.tunnelTimestamps = new HashMap();
        this.pathRequestTimes = new HashMap();
        this.pendingRequests = new HashMap();
        this.interfaces = new HashMap();
        this.interfaceModes = new HashMap();
        this.interfaceCounters = new HashMap();
        new HashMap();
        // The link manager is built here with a back-reference to this transport, which its code
        // casts to `Transport` to log, read settings and transmit.
        LinkManager manager = new LinkManager();
        manager.transport = this;
        manager.lock = new ReentrantLock();
        manager.links = new HashMap();
        manager.destinations = new HashMap();
        this.linkManager = manager;
        this.stats = new LinkStats();
    }

    /**
     * Returns false for frames too short to parse, unparseable frames and packet kinds with no
     * handler. Returns true when the frame was consumed, including duplicates and packets that
     * were silently dropped.
     */
    public final boolean processInbound(String ifaceId, byte[] rawIn) {
        Intrinsics.checkNotNullParameter(rawIn, "rawIn");
        Intrinsics.checkNotNullParameter(ifaceId, "ifaceId");
        // Frames under 19 bytes are rejected before any lock or parse.
        if (rawIn.length < 19) {
            return false;
        }
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (this.interfaces.get(ifaceId) != null) {
                throw new ClassCastException();
            }
        } finally {
            lock.unlock();
        }
        int defaultMode = Defaults.defaultMode;
        // A frame whose first byte has bit 0x80 set is accepted and counted without being parsed.
        if (rawIn.length != 0 && (rawIn[0] & 0x80) != 0) {
            lock.lock();
            try {
                this.stats.getClass();
            } finally {
                lock.unlock();
            }
            return true;
        }
        // Works on a copy so the later rewrite of the hop byte never changes the caller's buffer.
        byte[] raw = Arrays.copyOf(rawIn, rawIn.length);
        Packet packet = null;
        try {
            // Parse errors are swallowed; a null packet makes the method return false.
            packet = PacketCodec.parse(raw);
        } catch (TokenException ignored) {
        }
        if (packet == null) {
            return false;
        }
        // A header-1 non-announce packet that names another transport id but targets a local
        // destination is rewritten to a header-0 frame and reparsed, but only when that transport
        // id is also a local destination hash.
        if (packet.headerType == 1 && packet.packetKind != 1) {
            byte[] viaId = packet.transportId;
            byte[] ownId = this.transportId;
            if ((viaId == null || ownId == null || !Arrays.equals(viaId, ownId)) && this.getDestination(packet.destHash) != null) {
                byte[] bs2 = packet.transportId;
                Intrinsics.checkNotNull(bs2);
                if (this.getDestination(bs2) != null) {
                    // strip the transport id so the packet is read as a header-1 packet
                    byte b = raw[0];
                    // The 16-byte transport id is cut out only when the frame is at least 35 bytes
                    // and bit 0x40 of the first byte is set; for example, a 50-byte frame becomes
                    // 34 bytes, its first byte keeps only the bits in mask 0x2F, and the hop byte
                    // is copied unchanged.
                    if (raw.length >= 35 && (b & 0x40) != 0) {
                        byte[] converted = new byte[raw.length - 16];
                        converted[0] = (byte) (b & 0x2F);
                        converted[1] = raw[1];
                        ByteArrays.copyInto(raw, 2, 18, converted, raw.length);
                        raw = converted;
                    }
                    raw = Arrays.copyOf(raw, raw.length);
                    packet = null;
                    try {
                        packet = PacketCodec.parse(raw);
                    } catch (TokenException ignored) {
                    }
                    if (packet == null) {
                        return false;
                    }
                }
            }
        }
        // The full hash is taken before the hop byte is rewritten; it serves as the duplicate key,
        // the reverse-table key and the proof signature input.
        byte[] bs3 = PacketCodec.fullHash(raw);
        Frame frame = new Frame(raw, packet, bs3, ifaceId);
        lock.lock();
        try {
            this.stats.packetsIn += 1L;
        } finally {
            lock.unlock();
        }
        int headerType = packet.headerType;
        int destType = packet.packetKind;
        // Every `break accepted` skips to the statistics block at the end and still returns true,
        // so rejected packets are consumed rather than reported as unhandled.
        accepted: {
            // Transported packets whose transport id is not this node's are rejected here, so this
            // node only relays traffic explicitly routed through it.
            if (headerType == 1 && destType != 1) {
                byte[] viaId = packet.transportId;
                byte[] ownId = this.transportId;
                if (viaId == null || ownId == null || !Arrays.equals(viaId, ownId)) {
                    break accepted;
                }
            }
            int kind = packet.context;
            // Packets whose context is one of these six values bypass the duplicate check
            // entirely.
            if (kind != 1 && kind != 3 && kind != 5 && kind != 8 && kind != 14 && kind != 250) {
                int context = packet.destType;
                // The local `destType` holds `packet.packetKind` and `context` holds
                // `packet.destType`. For destination types other than 1 and 2, a hash seen in
                // either generation is rejected, unless the packet has kind 1 and destination type
                // 0.
                if (context != 2 && context != 1) {
                    String pktKey = ByteFormat.toHex(bs3);
                    boolean seen;
                    lock.lock();
                    try {
                        seen = this.packetHashes.contains(pktKey) || this.previousPacketHashes.contains(pktKey);
                    } finally {
                        lock.unlock();
                    }
                    if (seen && (destType != 1 || context != 0)) {
                        break accepted;
                    }
                } else if (destType == 1 || packet.hops > 1) {
                    break accepted;
                }
            }
            int hopOffset;
            lock.lock();
            try {
                PathEntry mode = (PathEntry) this.interfaceModes.get(ifaceId);
                if (mode != null) {
                    hopOffset = mode.hops;
                } else {
                    hopOffset = 0;
                }
            } finally {
                lock.unlock();
            }
            // Example: hops 3 with offset 2 gives 5, then the increment below gives 6. With hops
            // 253 and offset 2, the sum 256 exceeds 255, so the offset is skipped and only the
            // increment applies.
            if (hopOffset > 0) {
                int hops = packet.hops;
                if (hops + 1 + hopOffset <= 255) {
                    packet.hops = hops + hopOffset;
                }
            }
            // The incremented count is written into byte 1 of `raw`, so every copy forwarded or
            // relayed from here carries it.
            raw[1] = (byte) ++packet.hops;
            String dKey = ByteFormat.toHex(packet.destHash);
            lock.lock();
            try {
                // Traffic for a pending link, and link proofs with context 255, are not recorded
                // here; link traffic is recorded only when it is actually forwarded in the transit
                // branch below.
                if (!this.pendingProofs.containsKey(dKey) && (packet.packetKind != 3 || packet.context != 255)) {
                    this.packetHashes.add(ByteFormat.toHex(bs3));
                }
            } finally {
                lock.unlock();
            }
            // Transport branch: the packet was routed through this node, so it is forwarded along
            // the path table and not delivered locally.
            if (packet.headerType == 1 && packet.packetKind != 1) {
                byte[] viaId = packet.transportId;
                byte[] ownId = this.transportId;
                if (viaId == null || ownId == null || !Arrays.equals(viaId, ownId)) {
                    return true;
                }
                byte[] targetHash = packet.destHash;
                PathRecord path = this.pathTable.lookup(targetHash);
                if (path != null) {
                    long now = this.currentTime();
                    byte[] bs4;
                    // For a non-local path, the frame is re-addressed with the path's key as the
                    // next transport id. For a local path it is stripped back to header 0 with the
                    // same 35-byte and 0x40 rule used above.
                    if (!path.isLocal()) {
                        bs4 = PacketCodec.withTransport(raw, path.publicKey);
                    } else {
                        byte b = raw[0];
                        byte[] stripped;
                        if (raw.length >= 35 && (b & 0x40) != 0) {
                            stripped = new byte[raw.length - 16];
                            stripped[0] = (byte) (b & 0x2F);
                            stripped[1] = raw[1];
                            ByteArrays.copyInto(raw, 2, 18, stripped, raw.length);
                        } else {
                            stripped = raw;
                        }
                        bs4 = Arrays.copyOf(stripped, stripped.length);
                    }
                    // The rebuilt buffer gets the hop count already incremented above.
                    bs4[1] = (byte) packet.hops;
                    String nextHop = path.origin;
                    // Link requests also leave a `pendingProofs` entry, so the returning proof and
                    // later link traffic can be relayed.
                    if (packet.packetKind == 2) {
                        byte[] lastData = packet.data;
                        // Only a 67-byte request carries signalling: three bytes after the first
                        // 64.
                        if (lastData.length == 67) {
                            // clamp the signalled link MTU to what both interfaces can carry
                            Pair signalling = SendPayloadTask.parseSignalling(64, lastData);
                            int mtu = ((Number) signalling.getFirst()).intValue();
                            int mode = ((Number) signalling.getSecond()).intValue();
                            Settings settings = this.settings;
                            int nextMtu = settings.interfaceMtu(nextHop);
                            int inMtu = settings.interfaceMtu(ifaceId);
                            // If the next-hop interface reports MTU 0, the three signalling bytes
                            // are removed entirely.
                            if (nextMtu == 0) {
                                bs4 = Arrays.copyOf(bs4, bs4.length - 3);
                            } else {
                                // The result is the smallest of the signalled MTU, the next-hop
                                // MTU and a positive inbound MTU. Example: signalled 1000, next
                                // hop 500, inbound 1200 gives 500, which differs from 1000, so the
                                // trailing signalling is re-encoded with 500.
                                if (nextMtu >= mtu) {
                                    nextMtu = mtu;
                                }
                                if (1 > inMtu || inMtu >= nextMtu) {
                                    inMtu = nextMtu;
                                }
                                if (inMtu != mtu) {
                                    ByteArrays.copyIntoWithDefaults(SendPayloadTask.encodeSignalling(inMtu, mode), bs4.length - 3, 0, bs4, 0, 12);
                                }
                            }
                        }
                        byte[] linkId;
                        try {
                            Packet inner = PacketCodec.parse(raw);
                            byte[] hashable = PacketCodec.hashablePart(raw);
                            // Data past 64 bytes is trimmed from the hashable part before hashing.
                            // For a 67-byte request, 3 bytes are cut, so the link id is the same
                            // with or without signalling.
                            int extra = inner.data.length - 64;
                            if (extra > 0) {
                                hashable = Arrays.copyOf(hashable, hashable.length - extra);
                            }
                            linkId = Arrays.copyOf(Hashes.sha256(new byte[][]{hashable}), 16);
                        } catch (TokenException e) {
                            return true;
                        }
                        // The proof deadline grows with path length: path hops 3 gives now + 18000
                        // ms, and hops 0 is treated as 1, giving 6000 ms.
                        int timeoutHops = Math.max(1, path.hops);
                        lock.lock();
                        try {
                            // Stored under the link id, so the returning proof (context 255) and
                            // later link traffic can find this entry by `packet.destHash`.
                            this.pendingProofs.put(ByteFormat.toHex(linkId), new PathEntry2(now, path.publicKey, path.origin, path.hops, ifaceId, packet.hops, packet.destHash, timeoutHops * 6 * 1000L + now));
                        } finally {
                            lock.unlock();
                        }
                        lock.lock();
                        try {
                            this.stats.getClass();
                        } finally {
                            lock.unlock();
                        }
                        // Transmitted after the lock is released, because `transmit` takes the
                        // same lock itself.
                        this.transmit(nextHop, bs4);
                        return true;
                    }
                    lock.lock();
                    try {
                        // The key is the first 16 bytes of the full hash, the same truncation used
                        // as the destination of a proof packet, so a proof for this packet finds
                        // the entry.
                        byte[] key = Arrays.copyOf(bs3, 16);
                        this.reverseTable.put(ByteFormat.toHex(key), new ReverseEntry(ifaceId, nextHop, now));
                    } finally {
                        lock.unlock();
                    }
                    lock.lock();
                    try {
                        this.stats.getClass();
                    } finally {
                        lock.unlock();
                    }
                    this.transmit(nextHop, bs4);
                    return true;
                }
                // With no path, only link requests (kind 2) continue to local handling; every
                // other transported packet is consumed here.
                this.log("rns: packet in transport, no path to " + ByteFormat.toHex(packet.destHash) + ", dropping");
                if (packet.packetKind != 2) {
                    return true;
                }
            }
            int type = packet.packetKind;
            // Transit link traffic: packets that are neither announces nor link requests,
            // addressed to a link id in `pendingProofs`, and not context-255 proofs.
            if (type != 1 && type != 2 && packet.context != 255) {
                // traffic on a link that passes through this node
                boolean known;
                String forwardIface = null;
                lock.lock();
                try {
                    PathEntry2 pe = (PathEntry2) this.pendingProofs.get(ByteFormat.toHex(packet.destHash));
                    known = pe != null;
                    // Only entries validated by a link proof forward traffic.
                    if (known && pe.validated) {
                        String targetIface = pe.receivedIface;
                        String nextHopIface = pe.nextHopIface;
                        int hops = packet.hops;
                        boolean sameIface = Intrinsics.areEqual(nextHopIface, targetIface);
                        int takenHops = pe.interfaceMode;
                        int remainingHops = pe.hops;
                        // The direction is chosen from the arrival interface and the hop count. On
                        // a shared interface, either recorded count is accepted. Otherwise,
                        // arrival on `nextHopIface` with `hops` goes toward `receivedIface`, and
                        // arrival on `receivedIface` with `interfaceMode` goes toward
                        // `nextHopIface`. Anything else yields an empty string, meaning drop.
                        if (sameIface) {
                            if (hops == remainingHops || hops == takenHops) {
                                targetIface = nextHopIface;
                            } else {
                                targetIface = "";
                            }
                        } else if (ifaceId.equals(nextHopIface)) {
                            if (hops != remainingHops) {
                                targetIface = "";
                            }
                        } else if (ifaceId.equals(targetIface) && hops == takenHops) {
                            targetIface = nextHopIface;
                        } else {
                            targetIface = "";
                        }
                        if (targetIface.length() != 0) {
                            this.packetHashes.add(ByteFormat.toHex(bs3));
                            pe.expiresAt = this.currentTime();
                            this.stats.getClass();
                            forwardIface = targetIface;
                        }
                    }
                } finally {
                    lock.unlock();
                }
                // A known link id consumes the packet even when nothing is forwarded, so
                // unvalidated or mismatched link traffic never reaches local handlers.
                if (known) {
                    if (forwardIface != null) {
                        this.transmit(forwardIface, raw);
                    }
                    return true;
                }
            }
            int packetType = packet.packetKind;
            if (packetType == 0) {
                int context = packet.destType;
                // Destination type 0: data for a local single destination, decrypted with its
                // identity and any pending ratchets.
                if (context == 0) {
                    LxmfDestination dest = this.getDestination(packet.destHash);
                    if (dest != null) {
                        // Data with a non-zero context to a local destination is consumed without
                        // decryption.
                        if (packet.context != 0) {
                            return true;
                        }
                        RnsIdentity identity = dest.requireIdentity();
                        byte[] data = packet.data;
                        List ratchets;
                        // The ratchet list is copied under the destination's own lock, so
                        // decryption runs without holding it.
                        synchronized (dest.lock) {
                            ArrayList saved = dest.pending;
                            ratchets = saved != null ? CollectionUtils.toList(saved) : EmptyLists.EMPTY;
                        }
                        x2.f_2 result = identity.decryptWithRatchets(ratchets, data);
                        byte[] plaintext;
                        if (result != null) {
                            plaintext = (byte[]) result.c;
                        } else {
                            plaintext = null;
                        }
                        if (plaintext == null) {
                            this.log("rns: could not decrypt packet for lxmf.delivery on ".concat(ifaceId));
                            return true;
                        }
                        CallbackDispatcher callback = dest.linkCallback;
                        if (callback != null) {
                            callback.invoke(plaintext, frame);
                        }
                        // For verified destinations, a proof is returned on the arrival interface:
                        // a kind-3 packet addressed to the first 16 bytes of the packet's full
                        // hash, carrying a signature over `bs3`.
                        if (dest.verified) {
                            byte[] signature = dest.requireIdentity().sign(bs3);
                            byte[] truncated = Arrays.copyOf(PacketCodec.fullHash(raw), 16);
                            this.transmit(ifaceId, new Packet(0, 0, 0, 0, 3, 0, truncated, 0, signature, 102).pack());
                        }
                        return true;
                    }
                    // Data for no local destination goes to the unclaimed-packet handler, whose
                    // result becomes this method's return value.
                    return SendPayloadTask.handleUnclaimed(this, frame);
                }
                if (context == 2) {
                    // Destination type 2 is handled only for the fixed path-request hash; any
                    // other hash returns false.
                    if (Arrays.equals(packet.destHash, PathRequests.DESTINATION_HASH)) {
                        PathRequests.handle(this, frame);
                        return true;
                    }
                    return false;
                }
                if (context != 3) {
                    return false;
                }
                // Destination type 3 is link data, delivered to the active link registered under
                // `packet.destHash`, or returned as false when no such link exists.
                Link link = this.linkManager.findActiveLink(packet.destHash);
                if (link == null) {
                    return false;
                }
                this.linkManager.receive(link, frame);
                return true;
            }
            if (packetType == 1) {
                Handlers.handleAnnounce(this, frame);
                return true;
            }
            if (packetType == 2) {
                // Link requests are accepted only for destination type 0; other types are consumed
                // and ignored.
                if (packet.destType != 0) {
                    return true;
                }
                LxmfDestination dest = this.getDestination(packet.destHash);
                if (dest == null) {
                    return SendPayloadTask.handleUnclaimed(this, frame);
                }
                LinkManager manager = this.linkManager;
                // A disabled destination consumes the request without replying.
                if (!dest.enabled) {
                    return true;
                }
                LinkRequest request;
                try {
                    request = Handlers.parseLinkRequest(packet.data);
                } catch (TokenException e) {
                    ((Transport) manager.transport).log("rns: bad link request: " + e.getMessage());
                    return true;
                }
                byte[] linkId;
                try {
                    Packet inner = PacketCodec.parse(raw);
                    byte[] hashable = PacketCodec.hashablePart(raw);
                    int extra = inner.data.length - 64;
                    if (extra > 0) {
                        hashable = Arrays.copyOf(hashable, hashable.length - extra);
                    }
                    linkId = Arrays.copyOf(Hashes.sha256(new byte[][]{hashable}), 16);
                } catch (TokenException e) {
                    return true;
                }
                int mtu;
                // With signalling, the requested MTU is lowered to a positive interface MTU below
                // it (request 1200 on a 500 interface gives 500); without signalling, 500 is used.
                if (request.hasSignalling) {
                    mtu = request.mtu;
                    int ifaceMtu = ((Transport) manager.transport).settings.interfaceMtu(ifaceId);
                    if (1 <= ifaceMtu && ifaceMtu < mtu) {
                        mtu = ifaceMtu;
                    }
                } else {
                    mtu = 500;
                }
                // A fresh X25519 key is made for each link. Its shared secret with the requester's
                // key is expanded to 64 bytes, using the link id as the derivation input for the
                // link cipher.
                SecureRandom random = RnsIdentity.random;
                byte[] privateKey = ByteCopy.copy(new X25519PrivateKey(random).data);
                byte[] sharedKey;
                try {
                    byte[] peerKey = (byte[]) request.encryptionKey;
                    sharedKey = KeyAgreement2.sharedSecret(new X25519PrivateKey(privateKey, 0), new X25519PublicKey(peerKey, 0));
                } catch (Exception e) {
                    return true;
                }
                byte[] derived = KeyDerivation.derive(sharedKey, 64, linkId);
                long now = ((Transport) manager.transport).currentTime();
                byte[] destinationHash = dest.hash;
                Link link = new Link(linkId, destinationHash, false);
                link.iface = ifaceId;
                link.state = LinkState.HANDSHAKE;
                link.ephemeralPrivateKey = privateKey;
                link.signer = new DestinationBinding(dest, 3);
                link.peerSigningPublicKey = (byte[]) request.signingKey;
                link.token = new TokenCipher(derived);
                link.mtu = mtu;
                // Example: MTU 500 gives (432 / 16) * 16 - 1 = 431 bytes.
                link.mduBytesLength = (mtu - 68) / 16 * 16 - 1;
                link.requestTime = now;
                link.owner = dest.requireIdentity();
                // Example: 2 hops gives (12 + 6) * 1000 = 18000 ms; 0 hops counts as 1, giving
                // 12000 ms.
                link.establishmentTimeout = (Math.max(1, packet.hops) * 6 + 6) * 1000L;
                link.channel = dest;
                ReentrantLock managerLock = (ReentrantLock) manager.lock;
                managerLock.lock();
                // The link is registered under its hex id before the proof goes out, so the
                // requester's first reply finds it.
                try {
                    ((HashMap) manager.destinations).put(ByteFormat.toHex(linkId), link);
                } finally {
                    managerLock.unlock();
                }
                byte[] publicKey = KeyAgreement2.publicFromPrivate(privateKey);
                // The proof is a signature over MTU, mode 1, the signalling flag, the link id, the
                // ephemeral public key and the identity key, followed by that public key and three
                // signalling bytes.
                byte[] signedData = SendPayloadTask.signedProofData(mtu, 1, true, linkId, publicKey, dest.requireIdentity().encryptionKeyBytes);
                byte[] proof = ByteArrays.concat(dest.requireIdentity().sign(signedData), publicKey);
                // 3-byte signalling: MTU in the low 21 bits, mode in the upper bits
                int signalling = mtu & 0x1fffff | 0x200000;
                byte[] payload = ByteArrays.concat(proof,
                        new byte[]{(byte) (signalling >> 16 & 0xff), (byte) (signalling >> 8 & 0xff),
                        (byte) (0xff & signalling)});
                // The proof is addressed to the link id with context 255, which is the context the
                // transit branch above watches for.
                Packet response = new Packet(0, 0, 0, 3, 3, 0, linkId, 255, payload, 102);
                link.activatedAt = now;
                ((Transport) manager.transport).transmit(ifaceId, response.pack());
                ((Transport) manager.transport)
                        .log(org.bouncycastle.jcajce.provider.symmetric.a.e("rns: link request accepted ",
                        StringUtils.take(8, ByteFormat.toHex(linkId)), " for lxmf.delivery on ", ifaceId,
                        ", proof sent"));
                return true;
            }
            // From here on, only kind 3 (proofs) is handled; any other kind is unhandled.
            if (packetType != 3) {
                return false;
            }
            int kind2 = packet.context;
            // Context 5 proofs belong to an active link and are passed to it.
            if (kind2 == 5) {
                Link link = this.linkManager.findActiveLink(packet.destHash);
                if (link == null) {
                    return false;
                }
                this.linkManager.receive(link, frame);
                return true;
            }
            // A proof is relayed only when its hop count and arrival interface match the pending
            // entry, and its signature verifies against the identity stored in
            // `sharedDestinations` for the entry's destination.
            if (kind2 == 255) {
                // link request proof travelling back through this node
                boolean handled;
                boolean matched = false;
                PathEntry2 pe;
                Object known = null;
                lock.lock();
                try {
                    pe = (PathEntry2) this.pendingProofs.get(ByteFormat.toHex(packet.destHash));
                    handled = pe != null;
                    if (handled) {
                        int remainingHops = pe.hops;
                        if (packet.hops != remainingHops || !ifaceId.equals(pe.nextHopIface)) {
                            this.log("rns: link proof hop or interface mismatch in transit ("
                                    + packet.hops + " vs " + remainingHops + ")");
                        } else {
                            matched = true;
                            known = this.sharedDestinations.get(ByteFormat.toHex(pe.destHash));
                        }
                    }
                } finally {
                    lock.unlock();
                }
                if (matched) {
                    LinkProof proof = null;
                    boolean parsed = true;
                    try {
                        proof = ProofCodec.parseLinkProof(packet.data);
                    } catch (TokenException e) {
                        parsed = false;
                    }
                    ReceiptRecord destination = (ReceiptRecord) known;
                    if (parsed && destination != null) {
                        RnsIdentity identity = destination.destination;
                        if (identity != null) {
                            byte[] linkHash = packet.destHash;
                            byte[] proofKey = (byte[]) proof.publicKey;
                            byte[] identityKey = identity.encryptionKeyBytes;
                            byte[] signedData = SendPayloadTask.signedProofData(proof.mtu, proof.mode, proof.hasSignalling, linkHash, proofKey, identityKey);
                            byte[] signature = (byte[]) proof.signature;
                            // A valid proof marks the entry validated, which starts transit
                            // forwarding of that link's traffic, and is sent back toward the
                            // requester on `receivedIface`.
                            if (!KeyAgreement2.verifySignature(identity.encryptionKey, signedData, signature)) {
                                this.log("rns: invalid link request proof in transport");
                            } else {
                                lock.lock();
                                try {
                                    pe.validated = true;
                                    pe.expiresAt = this.currentTime();
                                } finally {
                                    lock.unlock();
                                }
                                this.transmit(pe.receivedIface, raw);
                            }
                        }
                    }
                }
                // Any proof with a pending entry is consumed here even when rejected; only proofs
                // for unknown link ids reach the local link manager.
                if (handled) {
                    return true;
                }
                this.linkManager.handleProof(frame);
                return true;
            }
            ReverseEntry reverse;
            lock.lock();
            try {
                // The reverse entry is removed by the first proof addressed to it, so at most one
                // proof per forwarded packet is relayed.
                reverse = (ReverseEntry) this.reverseTable.remove(ByteFormat.toHex(packet.destHash));
            } finally {
                lock.unlock();
            }
            // The proof is relayed only if it arrived on the interface the original packet was
            // sent out on.
            if (reverse != null && ifaceId.equals(reverse.outboundIface)) {
                this.transmit(reverse.receivedIface, raw);
            }
            byte[] data = packet.data;
            ArrayList matches = new ArrayList();
            HashMap requests = this.pendingRequests;
            lock.lock();
            try {
                int length = data.length;
                // A 96-byte proof carries the 32-byte packet hash followed by a 64-byte signature;
                // the hash locates the request directly.
                if (length == 96) {
                    PendingRequest req = (PendingRequest) requests.get(ByteFormat.toHex(ByteArrays.copyOfRange(0, 32, data)));
                    if (req != null) {
                        matches.add(req);
                    }
                } else if (data.length == 64) {
                    byte[] target = packet.destHash;
                    for (Object o : requests.values()) {
                        PendingRequest req = (PendingRequest) o;
                        byte[] prefix = Arrays.copyOf(req.packetHash, 16);
                        if (Arrays.equals(prefix, target)) {
                            matches.add(req);
                        }
                    }
                    for (Object o : requests.values()) {
                        PendingRequest req = (PendingRequest) o;
                        if (!Arrays.equals(req.destHash, target) && packet.destType != 3 || matches.contains(req)) {
                            continue;
                        }
                        matches.add(req);
                    }
                }
            } finally {
                lock.unlock();
            }
            for (Object o : matches) {
                PendingRequest req = (PendingRequest) o;
                byte[] verifyKey = req.verifyKey;
                if (verifyKey == null) {
                    continue;
                }
                byte[] packetHash = req.packetHash;
                int length = data.length;
                boolean valid;
                // For 96-byte proofs, the embedded hash must equal the request's hash before the
                // signature is checked; any other length is invalid.
                if (length != 64) {
                    if (length != 96 || !Arrays.equals(ByteArrays.copyOfRange(0, 32, data), packetHash)) {
                        valid = false;
                    } else {
                        byte[] signature = ByteArrays.copyOfRange(32, 96, data);
                        SecureRandom random = RnsIdentity.random;
                        valid = KeyAgreement2.verifyProof(verifyKey, packetHash, signature);
                    }
                } else {
                    SecureRandom random = RnsIdentity.random;
                    valid = KeyAgreement2.verifyProof(verifyKey, packetHash, data);
                }
                // The first request that verifies is removed, its link's `lastProof` is stamped,
                // and its future completes with the round-trip time since `sentAt`; later
                // candidates are not tried.
                if (valid) {
                    lock.lock();
                    try {
                        requests.remove(ByteFormat.toHex(packetHash));
                    } finally {
                        lock.unlock();
                    }
                    Link link = req.link;
                    if (link != null) {
                        long now = this.currentTime();
                        ReentrantLock linkLock = link.lock;
                        linkLock.lock();
                        try {
                            link.lastProof = now;
                        } finally {
                            linkLock.unlock();
                        }
                    }
                    CompletableFuture result = req.result;
                    long rtt = this.currentTime() - req.sentAt;
                    result.complete(new PacketResult(rtt, true));
                    return true;
                }
            }
            // Proofs that match nothing are still consumed.
            return true;
        }
        // Statistics step reached only through `break accepted`.
        lock.lock();
        try {
            this.stats.getClass();
        } finally {
            lock.unlock();
        }
        return true;
    }

    /**
     * Each pass holds the lock only while scanning a table. Sends, handler calls and future
     * completions run after release, so callbacks that re-enter this class cannot deadlock on it.
     */
    public final void runMaintenance() {
        long now = this.currentTime();
        ArrayList rebroadcasts = new ArrayList();
        ReentrantLock lock = this.lock;
        lock.lock();
        HashMap m = this.announceTable;
        try {
            Iterator it = m.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String destHashHex = (String) entry.getKey();
                AnnounceEntry ae = (AnnounceEntry) entry.getValue();
                String originIface = ae.targetIface;
                Announce announce = ae.announce;
                int retries = ae.retries;
                // An announce entry is removed once its retry count reaches 2, so each announce is
                // retransmitted at most twice.
                if (retries > 0 && retries >= 2) {
                    it.remove();
                    continue;
                }
                if (retries > 1) {
                    it.remove();
                    continue;
                }
                // Example: at now = 10000, the next retransmission is due after 15500.
                // Path-response entries are rebuilt with context 11, others with context 0.
                if (now > ae.retransmitAt) {
                    ae.retransmitAt = 5500L + now;
                    ae.retries = retries + 1;
                    int context = ae.pathResponse ? 11 : 0;
                    byte[] transportId = this.transportId;
                    int hops = ae.hops;
                    byte[] payload = ae.payload;
                    byte[] announceHash = (byte[]) announce.destHash;
                    int flag = ae.contextFlag;
                    byte[] packetBytes = new Packet(1, flag, 1, 0, 1, hops, transportId, announceHash, context, payload).pack();
                    // A known origin interface restricts the rebroadcast to that one interface;
                    // null means the target list is computed below.
                    List targets = originIface.length() > 0 ? ListUtils.listOf(originIface) : null;
                    rebroadcasts.add(new Rebroadcast(packetBytes, targets, (byte[]) announce.destHash, ae.receivedFrom));
                    // A held announce for the same destination replaces the entry that was just
                    // scheduled.
                    AnnounceEntry held = (AnnounceEntry) this.heldAnnounces.remove(destHashHex);
                    if (held != null) {
                        m.put(destHashHex, held);
                    }
                }
            }
        } finally {
            lock.unlock();
        }
        // Rebroadcasts are sent after the lock is released, because sending and the filters may
        // need it.
        for (Object o : rebroadcasts) {
            Rebroadcast rb = (Rebroadcast) o;
            byte[] source = rb.destHash;
            List targets = rb.targets;
            if (targets == null) {
                // The target list is built from the configured interfaces and
                // `KeyAgreement2.filterInterfaces` for this source.
                targets = CollectionUtils.combine(this.settings.interfaceIds(), KeyAgreement2.filterInterfaces(this, source, TrafficKind.ANNOUNCE, rb.receivedFrom));
            } else if (!KeyAgreement2.mayRebroadcast(this, (String) targets.get(0), source)) {
                continue;
            }
            this.log("rns: rebroadcasting announce for " + StringUtils.take(8, ByteFormat.toHex(source)) + " on " + targets);
            for (String iface : (List<String>) targets) {
                Handlers.sendAnnounce(this, iface, rb.raw, now);
            }
            lock.lock();
            try {
                this.stats.rebroadcasts += 1L;
            } finally {
                lock.unlock();
            }
        }
        lock.lock();
        try {
            Iterator it = this.reverseTable.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // Reverse entries live 480000 ms (8 minutes) after their timestamp.
                if (now > ((ReverseEntry) entry.getValue()).timestamp + 480000L) {
                    it.remove();
                }
            }
            IterableUtils.removeMatching(this.pendingProofs.entrySet(), new PredicateFunction(1, now));
        } finally {
            lock.unlock();
        }
        NodeRouter paths = this.pathTable;
        // Path records older than 604800000 ms (7 days) are removed while holding the path table's
        // `entries` monitor.
        synchronized (paths.entries) {
            Iterator it = ((HashMap) paths.announces).entrySet().iterator();
            while (it.hasNext()) {
                if (now > ((PathRecord) ((Map.Entry) it.next()).getValue()).timestamp + 604800000L) {
                    it.remove();
                }
            }
        }
        lock.lock();
        HashMap requests = this.pendingRequests;
        ArrayList timedOut;
        try {
            timedOut = new ArrayList();
            // Timed-out requests are collected and removed under the lock, and their futures
            // complete with failure only after release, so completion callbacks never run under
            // the lock.
            for (Object o : requests.values()) {
                if (now > ((PendingRequest) o).deadline) {
                    timedOut.add(o);
                }
            }
            for (Object o : timedOut) {
                requests.remove(ByteFormat.toHex(((PendingRequest) o).packetHash));
            }
        } finally {
            lock.unlock();
        }
        for (Object o : timedOut) {
            ((PendingRequest) o).result.complete(new PacketResult(0L, false));
        }
        lock.lock();
        try {
            HashMap timestamps = this.tunnelTimestamps;
            Iterator it = this.tunnels.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                // An expired tunnel also loses its timestamp; any timestamp older than 15000 ms is
                // removed even without a tunnel.
                if (now > ((TimedQueue) entry.getValue()).expiresAt) {
                    it.remove();
                    timestamps.remove(key);
                }
            }
            Iterator it2 = timestamps.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it2.next();
                if (now > ((Number) entry.getValue()).longValue() + 15000L) {
                    it2.remove();
                }
            }
        } finally {
            lock.unlock();
        }
        LinkManager manager = this.linkManager;
        ArrayList channels = manager.allLinks();
        for (Object o : channels) {
            Link ch = (Link) o;
            NodeRouter router = ch.getTelemetry();
            ReentrantLock routerLock = (ReentrantLock) router.lock;
            routerLock.lock();
            List incoming;
            try {
                // Transfer maps are copied under the router lock, then iterated without it, so the
                // cancel, retry and readvertise calls run unlocked.
                incoming = CollectionUtils.toList(((HashMap) router.entries).values());
            } finally {
                routerLock.unlock();
            }
            routerLock.lock();
            List outgoing;
            try {
                outgoing = CollectionUtils.toList(((HashMap) router.announces).values());
            } finally {
                routerLock.unlock();
            }
            long srtt = ch.getRtt();
            // RTT is floored at 100 ms, so timeouts never derive from a near-zero estimate.
            if (srtt < 100L) {
                srtt = 100L;
            }
            for (Object o1 : incoming) {
                ChunkBuffer buf = (ChunkBuffer) o1;
                ReentrantLock bufLock = buf.lock;
                bufLock.lock();
                // The timeout is retries * 500 + 4 * srtt + 250, at least 2000. Example: srtt 100
                // and 0 retries give 650, raised to 2000; srtt 400 and 3 retries give 1500 + 1850
                // = 3350.
                long base = 4 * srtt + 250L;
                boolean cancel = false;
                boolean retry = false;
                try {
                    int retries = buf.retries;
                    long rto = retries * 500L + base;
                    if (rto < 2000L) {
                        rto = 2000L;
                    }
                    if (!buf.finished && now > buf.lastActivity + rto) {
                        // An incoming transfer is failed after 16 unanswered retries; otherwise
                        // the retry count rises and the window shrinks by one, but not below
                        // `windowMin`.
                        if (retries >= 16) {
                            cancel = true;
                        } else {
                            retries++;
                            buf.retries = retries;
                            int window = buf.windowSize;
                            if (window > buf.windowMin) {
                                window--;
                                buf.windowSize = window;
                            }
                            // Clearing `waiting` and resetting `lastActivity` makes the next
                            // timeout run from this retry.
                            buf.waiting = false;
                            buf.lastActivity = now;
                            retry = true;
                        }
                    }
                } finally {
                    bufLock.unlock();
                }
                if (cancel) {
                    TransferUtils.failIncoming(manager, buf, null, "timed out waiting for parts");
                } else if (retry) {
                    TransferUtils.requestNext(manager, buf);
                }
            }
            for (Object o1 : outgoing) {
                Transfer out = (Transfer) o1;
                ReentrantLock outLock = out.lock;
                outLock.lock();
                String cancel = null;
                boolean resend = false;
                try {
                    int status = out.windowSize;
                    // With `windowSize` 0, the advertisement is resent up to 4 times when
                    // `TimeoutMath.timeoutAt` passes, then the transfer is cancelled; values 1 and
                    // 2 use a single receiver timeout.
                    if (status == 0) {
                        if (now > TimeoutMath.timeoutAt(6, srtt, out.firstSeen, 1000L)) {
                            int tries = out.advertisementRetries;
                            if (tries >= 4) {
                                cancel = "no part requests after advertisement";
                            } else {
                                tries++;
                                out.advertisementRetries = tries;
                                resend = true;
                            }
                        }
                    } else if (status == 1 || status == 2) {
                        if (now > TimeoutMath.timeoutAt(6 * srtt, 16, out.lastSeen, 10000L)) {
                            cancel = "timed out waiting for the receiver";
                        }
                    }
                } finally {
                    outLock.unlock();
                }
                if (cancel != null) {
                    TransferUtils.cancelOutgoing(out, cancel);
                }
                if (resend) {
                    TransferUtils.readvertise(manager, out);
                }
            }
        }
        // The link list is re-read because the transfer pass may have closed links.
        channels = manager.allLinks();
        for (Object o : channels) {
            Link channel = (Link) o;
            ReentrantLock linkLock = channel.lock;
            linkLock.lock();
            ArrayList expired;
            try {
                expired = new ArrayList();
                for (Object o1 : channel.pendingRequests.values()) {
                    PendingResponse r = (PendingResponse) o1;
                    // Unconcluded pending responses past their deadline are failed after the link
                    // lock is released.
                    if (!r.concluded && now > r.deadline) {
                        expired.add(o1);
                    }
                }
            } finally {
                linkLock.unlock();
            }
            for (Object o1 : expired) {
                LinkRequests.failPending(manager, (PendingResponse) o1, "request timed out");
            }
        }
        channels = manager.allLinks();
        for (Object o : channels) {
            Link ch2 = (Link) o;
            ReentrantLock linkLock = ch2.lock;
            linkLock.lock();
            boolean dropped;
            try {
                int ordinal = ch2.state.ordinal();
                // Ordinals 0 and 1 close the link once `requestTime + establishmentTimeout` has
                // passed.
                if (ordinal == 0 || ordinal == 1) {
                    if (now > ch2.requestTime + ch2.establishmentTimeout) {
                        ch2.state = LinkState.CLOSED;
                        ((Transport) manager.transport).log("rns: link establishment timed out " + StringUtils.take(8, ByteFormat.toHex(ch2.linkId)));
                        dropped = true;
                    } else {
                        dropped = false;
                    }
                } else if (ordinal == 2) {
                    long lastTraffic = ch2.lastOutbound;
                    long lastProof = ch2.lastProof;
                    if (lastProof > lastTraffic) {
                        lastTraffic = lastProof;
                    }
                    long lastInbound = ch2.lastInbound;
                    if (lastInbound > lastTraffic) {
                        lastTraffic = lastInbound;
                    }
                    long interval = ch2.keepAliveTime;
                    if (now >= lastTraffic + interval || now >= ch2.activatedAt + interval) {
                        // Only the initiator sends keepalives: context 250 with the single byte
                        // 0xFF, at most once per interval.
                        if (ch2.initiator && now >= ch2.lastKeepalive + interval) {
                            manager.sendPacket(0, 250, ch2, new byte[]{-1});
                        }
                        // Once `staleTime` passes without traffic, the link is marked stale and
                        // `staleSince` is recorded for the linger check.
                        if (now >= lastTraffic + ch2.staleTime) {
                            ch2.state = LinkState.STALE;
                            ch2.staleSince = now;
                        }
                    }
                    dropped = false;
                } else if (ordinal == 3) {
                    // Linger is 4 * rtt + 5000 ms. Example: rtt 200 gives 5800 ms after
                    // `staleSince`, after which a context-252 packet holding the encrypted link id
                    // is sent and the link is closed.
                    long linger = ch2.rtt * 4 + 5000L;
                    if (now > ch2.staleSince + linger) {
                        TokenCipher token = ch2.token;
                        if (token != null) {
                            manager.sendPacket(0, 252, ch2, token.encryptToken(ch2.linkId));
                        }
                        ch2.state = LinkState.CLOSED;
                        dropped = true;
                    } else {
                        dropped = false;
                    }
                } else if (ordinal == 4) {
                    dropped = false;
                } else {
                    // Any other ordinal throws, so a newly added state must be handled here.
                    throw new StartupException(0);
                }
            } finally {
                linkLock.unlock();
            }
            // `linkClosed` runs after the link lock is released.
            if (dropped) {
                manager.linkClosed(ch2);
            }
        }
        lock.lock();
        try {
            // Rotation discards the older generation, so a hash is remembered for between one and
            // two generations. Example: at 50001 entries the set becomes the previous generation
            // and the current set starts empty.
            if (this.packetHashes.size() > 50000) {
                this.previousPacketHashes = this.packetHashes;
                this.packetHashes = new HashSet();
            }
            if (this.recentPacketHashes.size() > 20000) {
                this.olderPacketHashes = this.recentPacketHashes;
                this.recentPacketHashes = new HashSet();
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Takes the transport lock, so it must not be called where a caller relies on the lock staying
     * free; `ReentrantLock` does allow nested calls from the same thread.
     */
    public final LxmfDestination getDestination(byte[] hash) {
        Intrinsics.checkNotNullParameter(hash, "hash");
        Lock it = this.lock;
        it.lock();
        try {
            return (LxmfDestination) this.destinations.get(ByteFormat.toHex(hash));
        } finally {
            it.unlock();
        }
    }

    /**
     * Messages go to the callback held in `context.destinations`.
     */
    public final void log(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        ((Callback) this.context.destinations).invoke(msg);
    }

    /**
     * Reads the clock thunk from `context.links`; every interval in this class is added to its
     * value as milliseconds.
     */
    public final long currentTime() {
        return ((Number) ((Thunk) this.context.links).invoke()).longValue();
    }

    public final ReceiptRecord getSharedDestination(byte[] dest) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Lock it = this.lock;
        it.lock();
        try {
            return (ReceiptRecord) this.sharedDestinations.get(ByteFormat.toHex(dest));
        } finally {
            it.unlock();
        }
    }

    /**
     * Negative delays are clamped to 0. Without a live scheduler, the task runs synchronously
     * before this method returns.
     */
    public final void runLater(long delayMs, Thunk task) {
        ScheduledExecutorService scheduledExecutorService = this.scheduler;
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.schedule(new DispatchTask(2, task, this), Math.max(0L, delayMs), TimeUnit.MILLISECONDS);
            return;
        }
        task.invoke();
    }

    /**
     * Returns false when the interface is unknown or its queue refuses the frame; a failure is
     * logged but not thrown.
     */
    public final boolean transmit(String ifaceId, byte[] raw) {
        Intrinsics.checkNotNullParameter(ifaceId, "ifaceId");
        Intrinsics.checkNotNullParameter(raw, "raw");
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // `packetsOut` is counted before the interface check, so failed sends are counted too.
            this.stats.packetsOut += 1L;
            if (this.interfaces.get(ifaceId) != null) {
                throw new ClassCastException();
            }
        } finally {
            lock.unlock();
        }
        NodeCore core = (NodeCore) this.settings.core;
        // The interface map is fetched from the provider on every call, so interfaces added or
        // removed later are seen.
        MeshInterface iface = (MeshInterface) ((Map) core.interfaceProvider.invoke()).get(ifaceId);
        boolean ok;
        if (iface == null) {
            ok = false;
        } else {
            ConcurrentHashMap queues = core.sendQueues;
            Object queue = queues.get(ifaceId);
            // When two threads race to create a queue, `putIfAbsent` keeps only one; only the
            // thread whose queue was stored launches the writer, and the other uses the existing
            // queue.
            if (queue == null) {
                // first use of this interface: create its send queue and start the writer
                QueueChannel created = TransferUtils.createChannel(256, 6, null);
                queue = created;
                Object existing = queues.putIfAbsent(ifaceId, queue);
                if (existing != null) {
                    queue = existing;
                } else {
                    InterfaceWriter writer = new InterfaceWriter(created, iface, ifaceId, null);
                    Coroutines.launch(core.scope, null, writer, 3);
                }
            }
            // A `ClosedResult` from `offer` means the queue no longer accepts frames, which counts
            // as a failed send.
            ok = !(((OutboundChannel) queue).offer(raw) instanceof ClosedResult);
        }
        if (!ok) {
            this.log("rns: transmit on " + ifaceId + " failed");
            return false;
        }
        return true;
    }
}
