/*
 * Holds several unrelated pieces of logic that share four untyped fields, and the constructor used
 * decides what those fields hold. The roles are: an HMAC-based deterministic nonce generator,
 * Winternitz one-time-signature chain hashing, an async call dispatcher, registries of parsers and
 * serializers, a glyph metadata reader, an HTTP request builder, a keyset primitive builder, an
 * HMAC parameter builder, an AES-GCM segment decrypter, per-component animation vector math, and a
 * manager for encrypted point-to-point links. Each method casts the fields to the types its role
 * expects, so it works only on an instance built by the matching constructor or setters. In the
 * link role, establish creates a pending link and handleProof promotes it to the active map. After
 * that, receive, send and teardown drive traffic over the link, and linkClosed clears both maps.
 */
package app.selrelix;

import org.bouncycastle.crypto.Digest;
import crypto2.KGMac;

import app.hash.MsgPackReader;

import app.directory.RangeUtils;
import app.directory.ListValue;
import app.directory.FloatValue;
import app.directory.IntValue;
import app.directory.MapValue;
import app.directory.LxmfFieldValue;
import app.directory.ByteUtils;
import app.directory.CodecException;
import app.directory.AppScaffold;
import app.directory.Transport;
import app.directory.Transfer;
import app.directory.Frame;
import app.directory.CloseUtils;
import app.directory.Announce;
import app.directory.PermissionUtil;
import app.directory.SentPacket;
import app.directory.Hashes;
import app.directory.RnsIdentity;
import app.directory.ReceiptRecord;
import app.directory.TokenCipher;
import app.directory.TokenException;
import app.directory.ChunkBuffer;
import app.directory.Hkdf;
import app.directory.Link;
import app.directory.LinkRequests;
import app.directory.LinkState;
import app.directory.BinaryValue;
import app.directory.LxmfDestination;
import app.directory.Packet;
import app.directory.PendingResponse;
import app.directory.TransferResult;
import app.directory.LinkProof;
import app.directory.LinkResources;
import app.codec.ProofCodec;

import app.node.ota.KeySerialization;
import app.node.ota.TypeKey;
import app.node.ota.RegistrySnapshot;
import app.node.ota.Parser;
import app.node.ota.Serializer;
import app.node.ota.KeyParser;
import app.node.ota.KeySerializer;
import app.node.ota.KeyTypeB;
import app.node.ota.ClassKey;
import app.node.ota.KeyFactory;

import app.bytes.BytesHolder;

import app.keyset.KeysetKey;
import app.keyset.OutputPrefix;
import app.keyset.KeyStatus;

import app.crypto.params.PrivateIdentity;
import app.crypto.params.PublicIdentity;
import app.crypto.params.HmacKeyParams;
import app.crypto.params.HashType;
import app.crypto.params.HmacParameters;

import app.ui2.TextHelpers;

import internal.ModelSpec;
import internal.IntegrationModel;
import internal.ValueVector;
import internal.ModelSet;

import app.ranges.IndexIterator;

import app.compose.function.Callback1;
import app.compose.function.Callback3;

import app.welrora.delivery.LinkCallback;
import app.welrora.delivery.PacketCallback;
import app.welrora.delivery.LinkEventHandler;

import app.database.DataHolder;
import app.database.AsyncCall;
import app.database.CallHandle;

import app.deflate.DeflateCallback;

import app.transport.Segment;
import app.transport.Curve;
import app.transport.Sample;
import app.transport.Sampler;

import app.util4.CompareUtils;
import app.util4.AppUtils;


import app.util3.NavHostHelper;

import collections.ByteArrays;
import app.collections.CollectionUtils;
import app.util.EmptyMap;
import app.util.StringUtils;

import app.net.Util;
import app.net.NamedThreadFactory;

import app.http.HeadersBuilder;
import app.web.Headers;
import app.web.Url;
import app.request.Request;

import app.text.cache.LruCache;
import app.text.cache.GlyphEntry;
import app.text.table.TableInfo;
import app.text.table.TableView;

import app.crypto.prng.HmacDrbgEngine;
import app.crypto.wots.WotsParams;
import app.crypto.wots.DigestFactory;
import app.crypto.wots.WotsAddressBuilder;
import app.crypto.wots.WotsAddress;
import app.crypto.wots.WotsPublicKey;
import app.crypto.digest.DigestSpec;
import app.crypto.cipher.CipherScheme;
import app.crypto.cipher.CipherRegistry;
import app.crypto.cipher.GcmParams;
import app.crypto.api.Configurable;
import app.crypto.curve.Curve25519Key;
import app.crypto.curve.Curve25519;
import app.crypto.util.ArrayUtil;
import app.crypto.util.BigIntegerUtil;

import java.io.InterruptedIOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import android.graphics.Typeface;

/**
 * The four fields have no fixed meaning: each constructor stores role-specific objects in them,
 * and the methods of that role cast them back. Mixing methods from different roles on one instance
 * leads to ClassCastException.
 */
public final class LinkManager implements CipherScheme, Configurable, IntegrationModel {
    /**
     * In the link role this is the Transport used for time, logging, path lookup and transmission.
     * Other roles keep the DRBG engine, WOTS parameters, executor, parser map, table info, URL,
     * key size, secret key or model set here.
     */
    public Object transport;
    /**
     * In the link role this is the ReentrantLock guarding both link maps. Other roles keep the
     * DRBG key buffer, the keyed hash, the ready-call deque, the HTTP method, the GCM cipher, the
     * primitive map or a reusable output vector here.
     */
    public Object lock;
    /**
     * In the link role this maps hex link ids to pending links that are waiting for a proof. Other
     * roles keep the DRBG value buffer, the secret seed, the running-call deque, the glyph cache,
     * the headers builder, the nonce prefix or the primary entry here.
     */
    public Object links;
    /**
     * In the link role this maps hex link ids to established links. Other roles keep the curve
     * order, the public seed, the GCM parameters, the HMAC variant or a reusable output vector
     * here.
     */
    public Object destinations;

    /**
     * Sets up the deterministic nonce generator used by init and nextK. Two scratch buffers, each
     * as long as one HMAC output, are allocated: the key buffer goes in lock and the value buffer
     * in links. init refills both before use.
     */
    public LinkManager(Digest digest) {
        HmacDrbgEngine hmacDrbgEngine = new HmacDrbgEngine(digest);
        this.transport = hmacDrbgEngine;
        int outLength = hmacDrbgEngine.outLength;
        this.links = new byte[outLength];
        this.lock = new byte[outLength];
    }

    /**
     * Sets up WOTS chain hashing. The keyed hash in lock is bound to a digest created from the
     * parameters and to digestSize. The two seed buffers start as zero-filled arrays of digestSize
     * until setSeeds replaces them.
     */
    public LinkManager(WotsParams wotsParams) {
        if (wotsParams == null) {
            throw new NullPointerException("params == null");
        }
        this.transport = wotsParams;
        // The cast happens before the null check below, so a null digest is reported as "digest ==
        // null" only after wotsParams itself was checked.
        DigestSpec digestSpec = (DigestSpec) wotsParams.digest;
        int digestSize = wotsParams.digestSize;
        KGMac kGMac = new KGMac();
        if (digestSpec == null) {
            throw new NullPointerException("digest == null");
        }
        kGMac.data = DigestFactory.create(digestSpec);
        kGMac.value = digestSize;
        this.lock = kGMac;
        this.links = new byte[digestSize];
        this.destinations = new byte[digestSize];
    }

    /**
     * Keeps only the given object. The three role-specific fields are explicitly reset to null, so
     * the builder-style methods that test them for null see them as unset.
     */
    public LinkManager(Object obj) {
        this.lock = null;
        this.links = null;
        this.destinations = null;
        this.transport = obj;
    }

    /**
     * Keeps only the given object and leaves the other fields at their default null.
     */
    public LinkManager(Object obj, boolean z10) {
        this.transport = obj;
    }

    /**
     * Builds empty collections for the role chosen by the code. Code 11 makes three deques for the
     * call dispatcher and leaves transport null, so promoteAndExecute creates the executor lazily.
     * Code 16 makes a read-write lock, lists and a map. Any other code makes four hash maps, one
     * each for the four register methods.
     */
    public LinkManager(int i10) {
        switch (i10) {
            case 11:
                this.lock = new ArrayDeque<>();
                this.links = new ArrayDeque<>();
                this.destinations = new ArrayDeque<>();
                return;
            case 16:
                this.transport = new ReentrantReadWriteLock();
                this.lock = new ArrayList<>();
                this.links = new HashMap<>();
                this.destinations = new ArrayList<>();
                return;
            default:
                this.transport = new HashMap<>();
                this.lock = new HashMap<>();
                this.links = new HashMap<>();
                this.destinations = new HashMap<>();
                return;
        }
    }

    /**
     * Starts the registries from a snapshot. Each map is copied into a new HashMap, so later
     * registrations do not change the snapshot.
     */
    public LinkManager(RegistrySnapshot registrySnapshot) {
        this.transport = new HashMap(registrySnapshot.parsers);
        this.lock = new HashMap(registrySnapshot.serializers);
        this.links = new HashMap(registrySnapshot.keyParsers);
        this.destinations = new HashMap(registrySnapshot.keySerializers);
    }

    /**
     * Reads a flatbuffer-style glyph table. For every entry, the code point is decoded into lock
     * and the entry is added to the LRU cache in links.
     */
    public LinkManager(Typeface typeface, TableInfo tableInfo) {
        this.destinations = typeface;
        this.transport = tableInfo;
        this.links = new LruCache(1024);
        // offsetOf returns 0 when the field is absent. In that case the vector length is taken as
        // 0 and no entries are read.
        int offsetOf = tableInfo.offsetOf(6);
        int vectorLength;
        if (offsetOf != 0) {
            // The field slot holds a relative offset. Adding it to its own position gives the
            // vector start, whose first int is the element count. For example, a slot at 40
            // holding 12 puts the count at 52.
            int vectorOffset = offsetOf + tableInfo.position;
            int vectorStart = ((ByteBuffer) tableInfo.buffer).getInt(vectorOffset) + vectorOffset;
            vectorLength = ((ByteBuffer) tableInfo.buffer).getInt(vectorStart);
        } else {
            vectorLength = 0;
        }
        // Two chars are reserved per entry because Character.toChars writes one char for a BMP
        // code point and two for a supplementary one. Entry i therefore always starts at i * 2.
        this.lock = new char[vectorLength * 2];
        int offsetOf2 = tableInfo.offsetOf(6);
        int vectorLength2;
        if (offsetOf2 != 0) {
            int vectorOffset = offsetOf2 + tableInfo.position;
            int vectorStart = ((ByteBuffer) tableInfo.buffer).getInt(vectorOffset) + vectorOffset;
            vectorLength2 = ((ByteBuffer) tableInfo.buffer).getInt(vectorStart);
        } else {
            vectorLength2 = 0;
        }
        for (int i10 = 0; i10 < vectorLength2; i10++) {
            GlyphEntry glyphEntry = new GlyphEntry(this, i10);
            TableView view = glyphEntry.view();
            int offsetOf3 = view.offsetOf(4);
            int codepoint = offsetOf3 != 0 ? ((ByteBuffer) view.buffer).getInt(offsetOf3 + view.position) : 0;
            Character.toChars(codepoint, (char[]) this.lock, i10 * 2);
            TableView view2 = glyphEntry.view();
            int offsetOf4 = view2.offsetOf(16);
            int codepointsLength;
            if (offsetOf4 != 0) {
                int vectorOffset = offsetOf4 + view2.position;
                int vectorStart = ((ByteBuffer) view2.buffer).getInt(vectorOffset) + vectorOffset;
                codepointsLength = ((ByteBuffer) view2.buffer).getInt(vectorStart);
            } else {
                codepointsLength = 0;
            }
            // Every entry must list at least one code point in field 16. An empty or missing
            // vector fails construction instead of producing a cache range that ends at -1.
            if (!(codepointsLength > 0)) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }
            TableView view3 = glyphEntry.view();
            int offsetOf5 = view3.offsetOf(16);
            int vectorLength3;
            if (offsetOf5 != 0) {
                int vectorOffset = offsetOf5 + view3.position;
                int vectorStart = ((ByteBuffer) view3.buffer).getInt(vectorOffset) + vectorOffset;
                vectorLength3 = ((ByteBuffer) view3.buffer).getInt(vectorStart);
            } else {
                vectorLength3 = 0;
            }
            ((LruCache) this.links).add(glyphEntry, 0, vectorLength3 - 1);
        }
    }

    /**
     * Wraps the model spec in a DataHolder that is stored as transport, which
     * curveVelocityFromNanos reads as the curve source.
     */
    public LinkManager(ModelSpec modelSpec) {
        this(new DataHolder(modelSpec, 18), false);
    }

    public LinkManager() {}

    /** Keepalive interval follows the RTT, clamped to 5 s..6 min; the stale time is twice that. */
    public static void updateKeepalive(Link link) {
        // The multiplier is 1440/7, so an RTT of 100 ms gives about 20 571 ms. An RTT of 1750 ms
        // or more reaches the 360 000 ms cap, and one below about 24.3 ms is raised to the 5 000
        // ms floor.
        long keepalive = (long) (link.rtt * 205.71428571428572);
        if (keepalive > 360_000L) keepalive = 360_000L;
        if (keepalive < 5_000L) keepalive = 5_000L;
        link.keepAliveTime = keepalive;
        // The link counts as stale after two missed keepalive intervals. With a 20 571 ms
        // keepalive that is 41 142 ms.
        link.staleTime = 2 * keepalive;
    }

    /**
     * Identifies this initiator over an active link: sends the identity's public
     * key with a signature over the link id and that key. No reply is expected.
     */
    public void identify(Link link, RnsIdentity id) {
        ReentrantLock linkLock = link.lock;
        linkLock.lock();
        try {
            // Only the side that opened the link may identify, and only after handleProof or the
            // RTT exchange made it ACTIVE. Otherwise there is no token to encrypt with.
            if (!link.initiator || link.state != LinkState.ACTIVE) {
                throw new IllegalStateException("identify needs an active initiated link");
            }
            TokenCipher tokenCipher = link.token;
            byte[] linkId = link.linkId;
            byte[] publicKey = id.keyMaterial;
            // The payload is the public key followed by a signature over link id plus public key,
            // encrypted with the link token and sent as code 251. The responder's receive case 251
            // expects exactly 128 decrypted bytes: 64 of keys and 64 of signature.
            sendPacket(0, 251, link, tokenCipher.encryptToken(ByteArrays.concat(publicKey, id.sign(ByteArrays.concat(linkId, publicKey)))));
        } finally {
            linkLock.unlock();
        }
    }

    /**
     * Installs the WOTS secret and public seeds. Both must be exactly digestSize bytes, because
     * chain and generatePublicKey feed them straight into the keyed hash.
     */
    public void setSeeds(byte[] secretKeySeed, byte[] publicSeed) {
        int digestSize = ((WotsParams) this.transport).digestSize;
        if (secretKeySeed.length != digestSize) {
            throw new IllegalArgumentException("size of secretKeySeed needs to be equal to size of digest");
        }
        if (publicSeed == null) {
            throw new NullPointerException("publicSeed == null");
        }
        if (publicSeed.length != digestSize) {
            throw new IllegalArgumentException("size of publicSeed needs to be equal to size of digest");
        }
        this.links = secretKeySeed;
        this.destinations = publicSeed;
    }

    /**
     * Starts a link to [dest] whose identity is already known. The returned link
     * stays pending until its proof arrives.
     */
    public Link establish(byte[] dest) {
        // A stored identity for the destination is required, because handleProof verifies the
        // proof against that identity's signing key. Without it, the method falls through to the
        // "identity unknown" exception at the end.
        ReceiptRecord record = ((Transport) this.transport).getSharedDestination(dest);
        if (record != null) {
            RnsIdentity identity = record.destination;
            if (identity != null) {
                // Fresh ephemeral keys are made per link: an X25519 private key for the key
                // agreement in handleProof, and a 32-byte Ed25519 seed for signing on this link.
                SecureRandom random = RnsIdentity.random;
                byte[] x25519Private = ArrayUtil.clone(new PrivateIdentity(random).encoded);
                byte[] ed25519Seed = new byte[32];
                random.nextBytes(ed25519Seed);
                byte[] ed25519Private = ArrayUtil.clone(ed25519Seed);
                Transport transport = (Transport) this.transport;
                Announce announce = transport.pathTable.find(dest);
                String iface;
                if (announce == null || (iface = announce.iface) == null) {
                    iface = "";
                }
                // The requested MTU defaults to 500 and is lowered only when the path's interface
                // reports a value from 1 to 499. A 300-byte interface gives 300. A report of 0 or
                // of 1500 keeps 500.
                int mtu = 500;
                if (iface.length() > 0) {
                    int interfaceMtu = ((Transport) this.transport).settings.interfaceMtu(iface);
                    if (1 <= interfaceMtu && interfaceMtu < 500) {
                        mtu = interfaceMtu;
                    }
                }
                // The X25519 public key is computed from the private key with CloseUtils.hash, and
                // the Ed25519 public key from the seed. The request data is the two 32-byte keys
                // followed by three signalling bytes.
                byte[] x25519Public = CloseUtils.hash(x25519Private);
                byte[] ed25519Public = new byte[32];
                System.arraycopy(ed25519Private, 0, ed25519Public, 0, 32);
                Curve25519Key curve25519Key;
                synchronized (ed25519Public) {
                    curve25519Key = Curve25519.fromSeed(ed25519Public);
                }
                byte[] edPub = new byte[32];
                Curve25519.encodePublic(curve25519Key, edPub, 0);
                byte[] data = ByteArrays.concat(x25519Public, edPub);
                // Signalling bytes carry the link MTU.
                int signalling = 0x1fffff & mtu | 0x200000;
                byte[] requestData = ByteArrays.concat(data,
                        new byte[]{(byte) (signalling >> 16 & 0xff), (byte) (signalling >> 8 & 0xff), (byte) (signalling & 0xff)});
                byte[] packet = new Packet(0, 0, 0, 0, 2, 0, dest, 0, requestData, 102).pack();
                Packet parsed = AppUtils.parsePacket(packet);
                byte[] hashable = AppUtils.stripHeader(packet);
                // Any data beyond the 64 key bytes, that is the signalling bytes, is cut from the
                // hashed form. The link id then depends only on the header fields and the two
                // keys, so a peer that ignores signalling derives the same id.
                int over = parsed.data.length - 64;
                if (over > 0) {
                    hashable = Arrays.copyOf(hashable, hashable.length - over);
                }
                // The link id is the first 16 bytes of the SHA-256 of that trimmed packet. Both
                // maps key links by its hex form.
                byte[] id = Arrays.copyOf(Hashes.sha256(new byte[][]{hashable}), 16);
                NodeRouter pathTable = ((Transport) this.transport).pathTable;
                Announce path = pathTable.find(dest);
                // With no known path, the hop count defaults to 1. It is never below 1, so the
                // establishment timeout is at least 12 000 ms.
                int hops = Math.max(1, path != null ? path.hops : -1);
                long now = ((Transport) this.transport).currentTime();
                byte[] destCopy = Arrays.copyOf(dest, dest.length);
                Link link = new Link(id, destCopy, true);
                link.ephemeralPrivateKey = x25519Private;
                link.signer = new LinkSigner(ed25519Private);
                link.peerSigningPublicKey = identity.encryptionKeyBytes;
                link.owner = identity;
                // The MDU is the MTU minus 68 bytes of overhead, rounded down to a multiple of 16,
                // minus 1. For MTU 500: 432 is already a multiple of 16, so the MDU is 431.
                link.mduBytesLength = ((link.mtu = mtu) - 68) / 16 * 16 - 1;
                link.requestTime = now;
                // Six seconds per hop plus six, so 3 hops allow 24 000 ms for the proof.
                link.establishmentTimeout = (hops * 6 + 6) * 1000L;
                link.hops = hops;
                // The link goes into the pending map before the request is handed to the
                // transport, so a proof that comes back quickly is found by handleProof.
                ReentrantLock managerLock = (ReentrantLock) this.lock;
                managerLock.lock();
                try {
                    ((HashMap) this.links).put(ByteUtils.toHex(id), link);
                } finally {
                    managerLock.unlock();
                }
                List interfaces = LinkOutbound.interfacesFor((Transport) this.transport, packet, dest);
                // An empty interface list means the request could not go anywhere. The pending
                // entry is then removed again and the caller gets an exception. With exactly one
                // interface, the link is pinned to it; with several, link.iface stays unset until
                // handleProof records the interface the proof arrived on.
                if (!interfaces.isEmpty()) {
                    if (interfaces.size() == 1) {
                        link.iface = (String) interfaces.get(0);
                    }
                    link.lastOutbound = now;
                    ((Transport) this.transport).log("rns: link request sent " + StringUtils.shortHex(8, ByteUtils.toHex(id)) + " -> " + StringUtils.shortHex(8, ByteUtils.toHex(dest)));
                    return link;
                }
                ReentrantLock managerLock2 = (ReentrantLock) this.lock;
                managerLock2.lock();
                try {
                    ((HashMap) this.links).remove(ByteUtils.toHex(id));
                } finally {
                    managerLock2.unlock();
                }
                throw new IllegalStateException(TextHelpers.joinThree("no path to ", StringUtils.shortHex(8, ByteUtils.toHex(dest)), " and nothing to flood on"));
            }
        }
        throw new IllegalStateException(TextHelpers.joinThree("destination ", StringUtils.shortHex(8, ByteUtils.toHex(dest)), " identity unknown"));
    }

    /**
     * Validates the HTTP method against the body. An empty method is rejected. POST, PUT, PATCH,
     * PROPPATCH and REPORT require a body. A supplied body is rejected for methods that
     * NavHostHelper.allowsBody refuses. Only the method is stored; buildRequest later passes a
     * null body.
     */
    public void setMethod(String method, PermissionUtil requestBody) {
        if (!(method.length() > 0)) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (requestBody == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                throw new IllegalArgumentException(TextHelpers.joinThree("method ", method, " must have a request body.").toString());
            }
        } else if (!NavHostHelper.allowsBody(method)) {
            throw new IllegalArgumentException(TextHelpers.joinThree("method ", method, " must not have a request body.").toString());
        }
        this.lock = method;
    }

    /**
     * Moves calls from the ready deque (lock) to the running deque (links) and starts them.
     * Promotion stops once 64 calls are running. A call whose host already has 5 calls in flight
     * stays queued, and later calls can still be promoted past it.
     */
    public void promoteAndExecute() {
        byte[] bArr = Util.EMPTY_BYTES;
        ArrayList arrayList = new ArrayList<>();
        synchronized (this) {
            Iterator it = ((ArrayDeque) this.lock).iterator();
            while (it.hasNext()) {
                AsyncCall asyncCall = (AsyncCall) it.next();
                if (((ArrayDeque) this.links).size() >= 64) {
                    break;
                }
                if (asyncCall.callsPerHost.get() < 5) {
                    // The counter is raised and the call is recorded as running while the monitor
                    // is held. finished, which undoes both, therefore always sees a consistent
                    // pair.
                    it.remove();
                    asyncCall.callsPerHost.incrementAndGet();
                    arrayList.add(asyncCall);
                    ((ArrayDeque) this.links).add(asyncCall);
                }
            }
            synchronized (this) {
                ((ArrayDeque) this.links).size();
                ((ArrayDeque) this.destinations).size();
            }
        }
        int size = arrayList.size();
        for (int i10 = 0; i10 < size; i10++) {
            AsyncCall asyncCall2 = (AsyncCall) arrayList.get(i10);
            ThreadPoolExecutor threadPoolExecutor;
            // The executor is created on first use. It has no core threads, no thread limit, a 60
            // s idle timeout and a SynchronousQueue, so every submitted call gets its own thread
            // right away. The execute calls happen outside the monitor.
            synchronized (this) {
                if (((ThreadPoolExecutor) this.transport) == null) {
                    this.transport = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory(Util.THREAD_NAME + " Dispatcher", false));
                }
                threadPoolExecutor = (ThreadPoolExecutor) this.transport;
            }
            CallHandle handle = asyncCall2.handle;
            byte[] bArr2 = Util.EMPTY_BYTES;
            boolean success = false;
            try {
                threadPoolExecutor.execute(asyncCall2);
                success = true;
            } catch (RejectedExecutionException e) {
                InterruptedIOException interruptedIOException = new InterruptedIOException("executor rejected");
                interruptedIOException.initCause(e);
                handle.fail(interruptedIOException);
                ((DeflateCallback) asyncCall2.client.callback).onFailure(interruptedIOException, null);
            } finally {
                // A call that did not start must still leave the running deque. finished does that
                // and runs promoteAndExecute again, so a rejected call still releases its slot.
                if (!success) {
                    handle.client.dispatcher.finished(asyncCall2);
                }
            }
        }
    }

    /**
     * Handles one inbound frame on a link: resource proofs, data, resource
     * advertisements, requests and hashmap updates, cancels, responses,
     * keepalives, identify, close and RTT packets.
     */
    public void receive(Link link, Frame frame) {
        // The steps up to the switch run under the link lock. The per-packet handlers then take
        // the link lock or the transfer locks again as they need them, so callbacks run without
        // the link lock held.
        Packet packet = frame.link;
        long now = ((Transport) this.transport).currentTime();
        ReentrantLock linkLock = link.lock;
        LinkState state;
        linkLock.lock();
        try {
            // A packet that arrives on a different interface than the one the link is pinned to is
            // logged and dropped before it can refresh the link.
            if (!Objects.equals(frame.iface, link.iface)) {
                ((Transport) this.transport).log("rns: link " + StringUtils.shortHex(8, ByteUtils.toHex(link.linkId)) + " packet on " + frame.iface + ", want " + link.iface);
                return;
            }
            link.lastInbound = now;
            // Any accepted inbound packet revives a STALE link. The state captured here is what
            // case 254 checks later, after the lock is released.
            if (link.state == LinkState.STALE) {
                link.state = LinkState.ACTIVE;
            }
            state = link.state;
        } finally {
            linkLock.unlock();
        }
        // Packets of type 3 are proofs. The only proof handled on a link is a resource proof
        // (context 5), and any other proof is ignored.
        if (packet.packetKind == 3) {
            if (packet.context == 5) {
                byte[] data = packet.data;
                // A resource proof is exactly 64 bytes: a 32-byte resource hash, then 32 bytes
                // that must equal the transfer's stored metadata. Any mismatch or unknown hash
                // leaves the transfer untouched.
                if (data.length == 64) {
                    byte[] resourceHash = ByteArrays.copyRange(0, 32, data);
                    NodeRouter entry = link.getTelemetry();
                    ReentrantLock entryLock = (ReentrantLock) entry.lock;
                    entryLock.lock();
                    HashMap transfers = (HashMap) entry.transfers;
                    Transfer transfer;
                    try {
                        transfer = (Transfer) transfers.get(ByteUtils.toHex(resourceHash));
                    } finally {
                        entryLock.unlock();
                    }
                    if (transfer != null && Arrays.equals(ByteArrays.copyRange(32, data.length, data), transfer.metadata)) {
                        ReentrantLock transferLock = transfer.lock;
                        transferLock.lock();
                        try {
                            // Window size 3 marks the transfer as proven. The transfer is then
                            // removed from the outgoing map, lastProof is stamped and the
                            // completion is finished successfully.
                            transfer.windowSize = 3;
                        } finally {
                            transferLock.unlock();
                        }
                        entryLock.lock();
                        try {
                            transfers.remove(ByteUtils.toHex(transfer.getHash()));
                        } finally {
                            entryLock.unlock();
                        }
                        long proofTime = ((Transport) this.transport).currentTime();
                        ReentrantLock proofLock = link.lock;
                        proofLock.lock();
                        try {
                            link.lastProof = proofTime;
                        } finally {
                            proofLock.unlock();
                        }
                        transfer.completion.complete(new TransferResult(null, true));
                    }
                }
            }
            return;
        }
        switch (packet.context) {
            case 0: {
                // Plain link data. A packet that fails to decrypt is ignored. Otherwise the link's
                // own callback and the delivery destination's callback each receive the plaintext.
                byte[] plain = link.decrypt(packet.data);
                if (plain != null) {
                    Callback3 onPacket = (Callback3) (Object) link.onRequest;
                    if (onPacket != null) {
                        onPacket.invoke(link, plain, frame);
                    }
                    LxmfDestination delivery = link.channel;
                    if (delivery != null) {
                        PacketCallback packetCallback = delivery.requestCallback;
                        if (packetCallback != null) {
                            packetCallback.invoke(link, plain, frame);
                        }
                        // A verified delivery destination proves every packet it receives. The
                        // proof is the packet hash followed by this link's signature over it, sent
                        // as a type-3 packet.
                        if (delivery.verified) {
                            ReentrantLock signLock = link.lock;
                            signLock.lock();
                            try {
                                byte[] packetHash = frame.signature; // Transport keeps the packet hash there
                                Callback1 signer = link.signer;
                                if (signer == null) {
                                    throw new IllegalStateException("link cannot sign");
                                }
                                sendPacket(3, 0, link, ByteArrays.concat(packetHash, (byte[]) signer.invoke(packetHash)));
                            } finally {
                                signLock.unlock();
                            }
                        }
                    }
                }
                return;
            }
            case 1:
                // Resource part data is handed to LinkResources together with the raw, still
                // encrypted payload.
                LinkResources.handleDataPacket(this, link, packet.data);
                return;
            case 2: {
                // A resource advertisement. It is a msgpack map, and any decode failure or missing
                // required field (t, d, n, h or r) drops it silently without a reject.
                byte[] plain = link.decrypt(packet.data);
                if (plain == null) {
                    return;
                }
                LxmfFieldValue value;
                try {
                    value = new MsgPackReader(plain, 0).readObject();
                } catch (CodecException e) {
                    return;
                }
                MapValue advertisement = value instanceof MapValue ? (MapValue) value : null;
                if (advertisement == null) {
                    return;
                }
                LxmfFieldValue transferSizeValue = advertisement.findByStringKey("t");
                if (transferSizeValue == null) {
                    return;
                }
                Long transferSizeLong = AppScaffold.toLongOrNull(transferSizeValue);
                if (transferSizeLong == null) {
                    return;
                }
                long transferSize = transferSizeLong;
                LxmfFieldValue dataSizeValue = advertisement.findByStringKey("d");
                if (dataSizeValue == null) {
                    return;
                }
                Long dataSizeLong = AppScaffold.toLongOrNull(dataSizeValue);
                if (dataSizeLong == null) {
                    return;
                }
                long dataSize = dataSizeLong;
                LxmfFieldValue partCountValue = advertisement.findByStringKey("n");
                if (partCountValue == null) {
                    return;
                }
                Long partCountLong = AppScaffold.toLongOrNull(partCountValue);
                if (partCountLong == null) {
                    return;
                }
                long partCount = partCountLong;
                LxmfFieldValue flagsValue = advertisement.findByStringKey("f");
                Long flagsLong;
                long flags;
                // Optional fields: f (flags) defaults to 0, l (segment count) to 1 and m (initial
                // hashmap) to an empty array.
                if (flagsValue != null && (flagsLong = AppScaffold.toLongOrNull(flagsValue)) != null) {
                    flags = flagsLong;
                } else {
                    flags = 0L;
                }
                LxmfFieldValue segmentsValue = advertisement.findByStringKey("l");
                Long segmentsLong;
                long segments;
                if (segmentsValue != null && (segmentsLong = AppScaffold.toLongOrNull(segmentsValue)) != null) {
                    segments = segmentsLong;
                } else {
                    segments = 1L;
                }
                LxmfFieldValue hashValue = advertisement.findByStringKey("h");
                BinaryValue hashBinary = hashValue instanceof BinaryValue ? (BinaryValue) hashValue : null;
                if (hashBinary == null) {
                    return;
                }
                byte[] hash = hashBinary.data;
                if (hash == null) {
                    return;
                }
                LxmfFieldValue randomValue = advertisement.findByStringKey("r");
                BinaryValue randomBinary = randomValue instanceof BinaryValue ? (BinaryValue) randomValue : null;
                if (randomBinary == null) {
                    return;
                }
                byte[] randomHash = randomBinary.data;
                if (randomHash == null) {
                    return;
                }
                LxmfFieldValue hashmapValue = advertisement.findByStringKey("m");
                BinaryValue hashmapBinary = hashmapValue instanceof BinaryValue ? (BinaryValue) hashmapValue : null;
                byte[] hashmap;
                if (hashmapBinary == null || (hashmap = hashmapBinary.data) == null) {
                    hashmap = new byte[0];
                }
                // Sanity limits: a 32-byte hash, a 4-byte random value, at least one part, a total
                // size from 1 to 3 145 725 bytes, and no more parts than bytes. Failing
                // advertisements are dropped without a reject.
                if (!(hash.length == 32 && randomHash.length == 4 && partCount > 0L && transferSize > 0L && transferSize <= 3145725L
                        && partCount <= transferSize)) {
                    return;
                }
                // Resources that are split into several segments, or that carry flag 0x20, are
                // explicitly rejected so the sender stops advertising.
                if (!(segments <= 1L && (flags & 0x20L) == 0L)) {
                    ((Transport) this.transport).log("rns: multi-segment or metadata resource not supported, rejecting");
                    LinkResources.rejectResource(this, link, hash);
                    return;
                }
                if ((flags & 2L) != 0L) {
                    ((Transport) this.transport).log("rns: compressed resource not supported, rejecting");
                    LinkResources.rejectResource(this, link, hash);
                    return;
                }
                LxmfFieldValue requestIdValue = advertisement.findByStringKey("q");
                BinaryValue requestIdBinary = requestIdValue instanceof BinaryValue ? (BinaryValue) requestIdValue : null;
                byte[] requestId = requestIdBinary != null ? requestIdBinary.data : null;
                PendingResponse pendingResponse;
                // Flag 0x10 with a request id marks a response to a request sent on this link. It
                // is accepted only when a matching pending response exists, and its chunk key then
                // comes from that response.
                if (requestId != null && (flags & 0x10L) != 0L) {
                    pendingResponse = LinkRequests.findPendingResponse(this, link, requestId);
                    if (pendingResponse == null) {
                        ((Transport) this.transport).log("rns: response resource for unknown request " + StringUtils.shortHex(8, ByteUtils.toHex(requestId)) + ", rejecting");
                        LinkResources.rejectResource(this, link, hash);
                        return;
                    }
                } else {
                    // Flag 0x08 with a request id marks an incoming request carried as a resource.
                    // It is rejected here.
                    if (requestId != null && (flags & 8L) != 0L) {
                        ((Transport) this.transport).log("rns: request resource on " + StringUtils.shortHex(8, ByteUtils.toHex(link.linkId)) + ", no request handlers, rejecting");
                        LinkResources.rejectResource(this, link, hash);
                        return;
                    }
                    Callback1 resourceFilter = link.resourceFilter;
                    // Any other resource needs a filter on the link that accepts its data size.
                    // With no filter set, every plain resource is rejected.
                    if (resourceFilter == null || !((Boolean) resourceFilter.invoke((int) dataSize))) {
                        LinkResources.rejectResource(this, link, hash);
                        return;
                    }
                    pendingResponse = null;
                }
                // The expected part count is the size divided by MTU minus 36, rounded up: MTU 500
                // gives 464-byte parts, so 1 000 bytes need 3 parts. The advertised count replaces
                // the computed one whenever they differ.
                long partSize = link.mtu - 36;
                int parts = (int) ((transferSize + partSize - 1L) / partSize);
                int advertisedParts = (int) partCount;
                if (advertisedParts != parts) {
                    parts = advertisedParts;
                }
                byte[] hashCopy = Arrays.copyOf(hash, hash.length);
                int size = (int) transferSize;
                ChunkBuffer chunkBuffer = new ChunkBuffer(size, parts, link, hashCopy);
                chunkBuffer.header = Arrays.copyOf(randomHash, randomHash.length);
                chunkBuffer.chunkKey = pendingResponse != null ? pendingResponse.key : null;
                // The pending response is marked ready as soon as its resource is accepted here,
                // before the chunk buffer is registered.
                if (pendingResponse != null) {
                    pendingResponse.ready = true;
                }
                chunkBuffer.lastActivity = ((Transport) this.transport).currentTime();
                NodeRouter entry = link.getTelemetry();
                ReentrantLock entryLock = (ReentrantLock) entry.lock;
                entryLock.lock();
                try {
                    // A second advertisement for a hash that is already being received is ignored.
                    // The first chunk buffer keeps running, and no duplicate transfer starts.
                    if (((HashMap) entry.resources).containsKey(ByteUtils.toHex(hashCopy))) {
                        return;
                    }
                    ((HashMap) entry.resources).put(ByteUtils.toHex(hashCopy), chunkBuffer);
                } finally {
                    entryLock.unlock();
                }
                ((Transport) this.transport).log("rns: accepting resource on " + StringUtils.shortHex(8, ByteUtils.toHex(link.linkId)) + " size=" + size + " parts=" + parts);
                // Segment 0 of the hashmap is loaded from the advertisement before the transfer
                // starts, so the first part requests can be built from it.
                LinkResources.setChunk(chunkBuffer, 0, hashmap);
                LinkResources.startTransfer(this, chunkBuffer);
                return;
            }
            case 3: {
                // A part request from the receiver of a resource this side is sending. The layout
                // is a flag byte, an optional 4-byte last hashmap hash when the flag is 0xFF, the
                // 32-byte resource hash, and then any number of 4-byte part hashes.
                byte[] plain = link.decrypt(packet.data);
                if (plain == null || plain.length < 33) {
                    return;
                }
                boolean wantsHashmap = (plain[0] & 0xff) == 255;
                byte[] lastMapHash = new byte[0];
                int hashOffset = 5;
                // With the 0xFF flag, the resource hash starts at offset 5 and the plaintext must
                // be at least 37 bytes. Otherwise it starts at offset 1 and 33 bytes are enough.
                if (wantsHashmap) {
                    if (plain.length < 37) {
                        return;
                    }
                    lastMapHash = ByteArrays.copyRange(1, 5, plain);
                } else {
                    hashOffset = 1;
                }
                int requestedOffset = 32 + hashOffset;
                byte[] resourceHash = ByteArrays.copyRange(hashOffset, requestedOffset, plain);
                NodeRouter entry = link.getTelemetry();
                ReentrantLock entryLock = (ReentrantLock) entry.lock;
                entryLock.lock();
                Transfer transfer;
                try {
                    transfer = (Transfer) ((HashMap) entry.transfers).get(ByteUtils.toHex(resourceHash));
                } finally {
                    entryLock.unlock();
                }
                if (transfer == null) {
                    return;
                }
                ArrayList toSend = new ArrayList<>();
                Transport transport = (Transport) this.transport;
                long requestTime = transport.currentTime();
                ReentrantLock transferLock = transfer.lock;
                byte[] hashmapUpdate;
                transferLock.lock();
                try {
                    // The first request fixes the deadline to the time since the transfer was
                    // first seen. Later requests leave it unchanged.
                    if (transfer.deadline == 0L) {
                        transfer.deadline = requestTime - transfer.firstSeen;
                    }
                    transfer.windowSize = 1;
                    transfer.lastSeen = requestTime;
                    byte[] requested = ByteArrays.copyRange(requestedOffset, plain.length, plain);
                    HashSet requestedHashes = new HashSet<>();
                    int offset = 0;
                    while (true) {
                        // Trailing bytes that do not fill a whole 4-byte hash are ignored.
                        int end = offset + 4;
                        if (end > requested.length) {
                            break;
                        }
                        requestedHashes.add(ByteUtils.toHex(ByteArrays.copyRange(offset, end, requested)));
                        offset = end;
                    }
                    // Only a window of 224 parts, starting at windowMax, is searched. For example,
                    // with windowMax 74 and 500 parts, indexes 74 to 297 are checked.
                    int index = transfer.windowMax;
                    int windowEnd = index + 224;
                    ArrayList parts = transfer.chunks;
                    int limit = Math.min(windowEnd, parts.size());
                    ArrayList partHashes = transfer.requests;
                    for (; index < limit; index++) {
                        Object partHash = partHashes.get(index);
                        if (requestedHashes.contains(ByteUtils.toHex((byte[]) partHash))) {
                            toSend.add(parts.get(index));
                            boolean[] sentFlags = transfer.received;
                            // A part that is requested again is resent but counted once, so
                            // receivedCount never goes above the part count.
                            if (!sentFlags[index]) {
                                sentFlags[index] = true;
                                transfer.receivedCount++;
                            }
                        }
                    }
                    // Once the receiver needs more of the hashmap, the sender finds the position
                    // just after the last hash the receiver holds. consumed counts every scanned
                    // entry, including the match; if there is no match, it reaches the window
                    // limit.
                    if (wantsHashmap) {
                        int position = transfer.windowMax;
                        int consumed = position;
                        for (; position < limit; position++) {
                            consumed++;
                            if (Arrays.equals((byte[]) partHashes.get(position), lastMapHash)) {
                                break;
                            }
                        }
                        // windowMax is moved back to 76 entries before that point, clamped at 0,
                        // so the next search window still covers the parts near the segment edge.
                        transfer.windowMax = Math.max(consumed - 76, 0);
                        // Hashmap segments are 74 hashes long, so a valid position is a multiple
                        // of 74. For example, a match at index 73 gives consumed 74 and asks for
                        // segment 1, which is indexes 74 to 147.
                        if (consumed % 74 != 0) {
                            transport.log("rns: resource sequencing error, cancelling");
                            // The transfer lock is released around abortTransfer and taken again,
                            // so that the finally block's unlock stays balanced with the lock
                            // taken above.
                            transferLock.unlock();
                            LinkResources.abortTransfer(transfer, "resource sequencing error");
                            transferLock.lock();
                            return;
                        }
                        int segment = consumed / 74;
                        int segmentEnd = Math.min((segment + 1) * 74, parts.size());
                        byte[] segmentHashes = new byte[0];
                        for (int i = segment * 74; i < segmentEnd; i++) {
                            segmentHashes = ByteArrays.concat(segmentHashes, (byte[]) partHashes.get(i));
                        }
                        if (segmentHashes.length == 0) {
                            transferLock.unlock();
                            LinkResources.abortTransfer(transfer, "resource HMU error");
                            transferLock.lock();
                            return;
                        }
                        byte[] transferHash = transfer.getHash();
                        LxmfFieldValue[] entries = {new IntValue(segment, false), new BinaryValue(segmentHashes)};
                        // The hashmap update is the resource hash followed by a msgpack list of
                        // the segment number and the joined 4-byte hashes. Case 4 on the receiving
                        // side parses exactly this layout.
                        hashmapUpdate = ByteArrays.concat(transferHash, ByteUtils.encode(new ListValue(entries)));
                    } else {
                        hashmapUpdate = null;
                    }
                    // When every part has been sent at least once, window size 2 records that the
                    // sending side is done.
                    if (transfer.receivedCount == parts.size()) {
                        transfer.windowSize = 2;
                    }
                } finally {
                    transferLock.unlock();
                }
                // The parts are sent after the transfer lock is released, each under the link
                // lock. Each part goes out as stored, while the hashmap update is encrypted with
                // the link key.
                Iterator it = toSend.iterator();
                while (it.hasNext()) {
                    Object part = it.next();
                    sendPacketLocked(0, 1, link, (byte[]) part);
                }
                if (hashmapUpdate != null) {
                    sendPacketLocked(0, 4, link, link.encrypt(hashmapUpdate));
                }
                return;
            }
            case 4: {
                // Hashmap update for a resource this side receives: a 32-byte hash, then the
                // msgpack list built in case 3. The plaintext must be longer than 32 bytes.
                byte[] plain = link.decrypt(packet.data);
                if (plain == null || plain.length <= 32) {
                    return;
                }
                byte[] resourceHash = ByteArrays.copyRange(0, 32, plain);
                NodeRouter entry = link.getTelemetry();
                ReentrantLock entryLock = (ReentrantLock) entry.lock;
                entryLock.lock();
                ChunkBuffer chunkBuffer;
                try {
                    chunkBuffer = (ChunkBuffer) ((HashMap) entry.resources).get(ByteUtils.toHex(resourceHash));
                } finally {
                    entryLock.unlock();
                }
                if (chunkBuffer == null) {
                    return;
                }
                LxmfFieldValue value;
                try {
                    value = new MsgPackReader(plain, 32).readObject();
                } catch (CodecException e) {
                    return;
                }
                ListValue listValue = value instanceof ListValue ? (ListValue) value : null;
                if (listValue == null) {
                    return;
                }
                List items = listValue.items;
                if (items.size() != 2) {
                    return;
                }
                Long segmentLong = AppScaffold.toLongOrNull((LxmfFieldValue) items.get(0));
                if (segmentLong == null) {
                    return;
                }
                long segment = segmentLong;
                Object hashmapItem = items.get(1);
                BinaryValue hashmap = hashmapItem instanceof BinaryValue ? (BinaryValue) hashmapItem : null;
                if (hashmap != null) {
                    byte[] hashmapData = hashmap.data;
                    if (hashmapData != null) {
                        // The new segment of hashes is installed and the transfer is restarted so
                        // that it can request the parts it now knows.
                        LinkResources.setChunk(chunkBuffer, (int) segment, hashmapData);
                        LinkResources.startTransfer(this, chunkBuffer);
                    }
                }
                return;
            }
            case 6:
            case 7: {
                // Cancel and reject share one layout: a 32-byte resource hash. The hash is checked
                // against both the incoming and the outgoing maps, and whichever entries exist are
                // failed.
                byte[] plain = link.decrypt(packet.data);
                if (plain != null && plain.length == 32) {
                    NodeRouter entry = link.getTelemetry();
                    String hexKey = ByteUtils.toHex(plain);
                    ReentrantLock entryLock = (ReentrantLock) entry.lock;
                    entryLock.lock();
                    ChunkBuffer chunkBuffer;
                    try {
                        chunkBuffer = (ChunkBuffer) ((HashMap) entry.resources).get(hexKey);
                    } finally {
                        entryLock.unlock();
                    }
                    entryLock.lock();
                    Transfer transfer;
                    try {
                        transfer = (Transfer) ((HashMap) entry.transfers).get(hexKey);
                    } finally {
                        entryLock.unlock();
                    }
                    if (chunkBuffer != null) {
                        LinkResources.failChunkBuffer(this, chunkBuffer, null, "cancelled by sender");
                    }
                    if (transfer != null) {
                        LinkResources.abortTransfer(transfer, "rejected by receiver");
                    }
                }
                return;
            }
            case 10: {
                // A response to a request sent on this link: a msgpack list whose first item is
                // the binary request id and whose second item is the response value. Any further
                // items are ignored.
                byte[] plain = link.decrypt(packet.data);
                if (plain == null) {
                    return;
                }
                LxmfFieldValue value;
                try {
                    value = new MsgPackReader(plain, 0).readObject();
                } catch (CodecException e) {
                    return;
                }
                ListValue listValue = value instanceof ListValue ? (ListValue) value : null;
                if (listValue != null) {
                    List items = listValue.items;
                    if (items.size() >= 2) {
                        Object first = items.get(0);
                        BinaryValue requestId = first instanceof BinaryValue ? (BinaryValue) first : null;
                        if (requestId != null) {
                            byte[] requestIdData = requestId.data;
                            if (requestIdData != null) {
                                LinkRequests.handleResponse(this, link, requestIdData, (LxmfFieldValue) items.get(1));
                            }
                        }
                    }
                }
                return;
            }
            case 250:
                // Only the responder answers keepalives. A one-byte 0xFF gets a 0xFE reply, but
                // only if nothing was sent on the link for a full keepalive interval.
                if (!link.initiator) {
                    byte[] data = packet.data;
                    if (data.length == 1 && (data[0] & 0xff) == 255) {
                        ReentrantLock keepaliveLock = link.lock;
                        keepaliveLock.lock();
                        try {
                            if (now >= link.lastOutbound + link.keepAliveTime) {
                                sendPacket(0, 250, link, new byte[]{-2});
                            }
                        } finally {
                            keepaliveLock.unlock();
                        }
                    }
                }
                return;
            case 251: {
                // Identify packets are accepted only by the responder, matching identify, which
                // may be called only by the initiator.
                if (link.initiator) {
                    return;
                }
                byte[] plain = link.decrypt(packet.data);
                if (plain == null) {
                    return;
                }
                byte[] linkId = link.linkId;
                byte[] remoteIdentity = null;
                // Exactly 128 bytes are required. Bytes 32 to 63 are the signing key that must
                // verify the 64-byte signature over link id plus the 64 key bytes; any other
                // length or a bad signature is ignored.
                if (plain.length == 128) {
                    byte[] publicKeys = ByteArrays.copyRange(0, 64, plain);
                    byte[] signingKey = ByteArrays.copyRange(32, 64, publicKeys);
                    if (CloseUtils.verifyTruncated(signingKey, ByteArrays.concat(linkId, publicKeys), ByteArrays.copyRange(64, plain.length, plain))) {
                        remoteIdentity = publicKeys;
                    }
                }
                if (remoteIdentity == null) {
                    return;
                }
                boolean firstIdentify = false;
                ReentrantLock identifyLock = link.lock;
                identifyLock.lock();
                try {
                    // A repeated identify replaces the stored identity, but the identified
                    // callback, held in link.timeoutTimer, fires only on the first one.
                    if (link.remoteIdentity == null) {
                        firstIdentify = true;
                    }
                    link.remoteIdentity = remoteIdentity;
                } finally {
                    identifyLock.unlock();
                }
                if (firstIdentify) {
                    LinkCallback onIdentified = link.timeoutTimer;
                    if (onIdentified != null) {
                        onIdentified.invoke(link, remoteIdentity);
                    }
                }
                return;
            }
            case 252: {
                byte[] plain = link.decrypt(packet.data);
                // A close packet must decrypt to exactly this link's 16-byte id. The link is then
                // closed locally without sending a close packet back.
                if (plain != null && plain.length == 16 && Arrays.equals(plain, link.linkId)) {
                    ReentrantLock closeLock = link.lock;
                    closeLock.lock();
                    try {
                        link.state = LinkState.CLOSED;
                    } finally {
                        closeLock.unlock();
                    }
                    linkClosed(link);
                }
                return;
            }
            case 254: {
                // The RTT packet finishes the handshake on the responder side. It is ignored on
                // the initiator and on links that have already left HANDSHAKE.
                if (link.initiator || state != LinkState.HANDSHAKE) {
                    return;
                }
                byte[] plain = link.decrypt(packet.data);
                Double rtt = null;
                if (plain != null) {
                    try {
                        LxmfFieldValue value = new MsgPackReader(plain, 0).readObject();
                        if (value instanceof FloatValue) {
                            rtt = ((FloatValue) value).value;
                        } else if (value instanceof IntValue) {
                            rtt = (double) ((IntValue) value).value;
                        }
                    } catch (Exception e) {
                        // an unreadable RTT leaves it unset, which tears the link down below
                    }
                }
                if (rtt == null) {
                    teardown(link);
                    return;
                }
                ReentrantLock rttLock = link.lock;
                rttLock.lock();
                try {
                    long sinceRequest = now - link.requestTime;
                    // The RTT in milliseconds is the larger of the value reported by the initiator
                    // and the local time since the request. For example, a reported 0.12 s against
                    // 150 ms elapsed gives 150.
                    link.rtt = Math.max((long) (rtt.doubleValue() * 1000), sinceRequest);
                    link.state = LinkState.ACTIVE;
                    link.activatedAt = now;
                    link.hops = packet.hops;
                    updateKeepalive(link);
                } finally {
                    rttLock.unlock();
                }
                Transport transport = (Transport) this.transport;
                String linkHex = StringUtils.shortHex(8, ByteUtils.toHex(link.linkId));
                String destinationName = link.channel != null ? "lxmf.delivery" : null;
                long rttMillis = link.getRtt();
                transport.log(TextHelpers.newBuilderFive("rns: link active ", linkHex, " for ", destinationName, " rtt=").append(rttMillis).append("ms").toString());
                // The established future and the delivery destination's callback run after the
                // link lock is released.
                link.establishedFuture.complete(link);
                LxmfDestination delivery = link.channel;
                if (delivery != null) {
                    LinkEventHandler linkEventHandler = delivery.resourceCallback;
                    if (linkEventHandler != null) {
                        linkEventHandler.invoke(link);
                    }
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Registers a parser under its object identifier. Registering an equal parser again is a
     * no-op. A different parser for the same key throws, and equality is checked in both
     * directions. The parser map is the one held in lock.
     */
    public void registerParser(Parser parser) throws GeneralSecurityException {
        Class<KeySerialization> cls = KeySerialization.class;
        BytesHolder value = parser.objectIdentifier;
        ClassKey classKey = new ClassKey(cls, value);
        HashMap hashMap = (HashMap) this.lock;
        if (hashMap.containsKey(classKey)) {
            Parser existing = (Parser) hashMap.get(classKey);
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + classKey);
            }
            return;
        }
        hashMap.put(classKey, parser);
    }

    /**
     * Same rule as registerParser, for serializers keyed by their key class, in the map held in
     * transport.
     */
    public void registerSerializer(Serializer serializer) throws GeneralSecurityException {
        TypeKey typeKey = new TypeKey(serializer.keyClass, KeySerialization.class);
        HashMap hashMap = (HashMap) this.transport;
        if (hashMap.containsKey(typeKey)) {
            Serializer existing = (Serializer) hashMap.get(typeKey);
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + typeKey);
            }
            return;
        }
        hashMap.put(typeKey, serializer);
    }

    /**
     * Same rule for key parsers keyed by object identifier, in the map held in destinations.
     */
    public void registerKeyParser(KeyParser keyParser) throws GeneralSecurityException {
        Class<KeyTypeB> cls = KeyTypeB.class;
        BytesHolder value = keyParser.objectIdentifier;
        ClassKey classKey = new ClassKey(cls, value);
        HashMap hashMap = (HashMap) this.destinations;
        if (hashMap.containsKey(classKey)) {
            KeyParser existing = (KeyParser) hashMap.get(classKey);
            if (!existing.equals(keyParser) || !keyParser.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: " + classKey);
            }
            return;
        }
        hashMap.put(classKey, keyParser);
    }

    /**
     * Same rule for key serializers keyed by parameters class, in the map held in links.
     */
    public void registerKeySerializer(KeySerializer keySerializer) throws GeneralSecurityException {
        TypeKey typeKey = new TypeKey(keySerializer.parametersClass, KeyTypeB.class);
        HashMap hashMap = (HashMap) this.links;
        if (hashMap.containsKey(typeKey)) {
            KeySerializer existing = (KeySerializer) hashMap.get(typeKey);
            if (!existing.equals(keySerializer) || !keySerializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: " + typeKey);
            }
            return;
        }
        hashMap.put(typeKey, keySerializer);
    }

    /**
     * Sends actual data over an active link, tracking a delivery receipt.
     * Throws if [plain] exceeds the link MDU.
     */
    public SentPacket send(Link link, byte[] plain) {
        ReentrantLock linkLock = link.lock;
        linkLock.lock();
        SentPacket sentPacket;
        try {
            LinkState state = link.state;
            if (state != LinkState.ACTIVE && state != LinkState.STALE) {
                throw new IllegalStateException("link not active");
            }
            // Oversized plaintext is refused, not split. With the MTU of 500 the limit is 431
            // bytes.
            if (plain.length > link.mduBytesLength) {
                throw new IllegalArgumentException("plaintext " + plain.length + " exceeds the link MDU " + link.mduBytesLength);
            }
            TokenCipher tokenCipher = link.token;
            byte[] data = tokenCipher.encryptToken(plain);
            // The receipt is tracked before the packet goes out (as OpportunisticSender does), so a
            // proof that comes back at once finds it.
            byte[] raw = new Packet(0, 0, 0, 3, 0, 0, link.linkId, 0, data, 102).pack();
            // The receipt expires after the same hop-based timeout that establish uses for the
            // proof: (hops × 6 + 6) seconds, with hops at least 1.
            sentPacket = new SentPacket(AppUtils.packetHash(raw), link.linkId, ((Transport) this.transport).currentTime(),
                    ((Transport) this.transport).currentTime() + (Math.max(1, link.hops) * 6 + 6) * 1000L, link.peerSigningPublicKey, link);
            LinkRequests.trackReceipt((Transport) this.transport, sentPacket);
            sendPacket(0, 0, link, data);
        } finally {
            linkLock.unlock();
        }
        return sentPacket;
    }

    /**
     * Wraps sendPacket in the link lock for callers, such as the part sender in receive, that do
     * not already hold it.
     */
    public void sendPacketLocked(int context, int packetKind, Link link, byte[] data) {
        ReentrantLock linkLock = link.lock;
        linkLock.lock();
        try {
            sendPacket(context, packetKind, link, data);
        } finally {
            linkLock.unlock();
        }
    }

    /**
     * Takes no lock of its own, so callers hold the link lock. It packs the packet for the link
     * id, stamps lastOutbound, which the keepalive reply in receive checks, and hands the bytes to
     * the transport on the link's pinned interface.
     */
    public byte[] sendPacket(int context, int packetKind, Link l, byte[] data) {
        byte[] bArr = new Packet(0, 0, 0, 3, context, 0, l.linkId, packetKind, data, 102).pack();
        long now = l.lastOutbound = ((Transport) this.transport).currentTime();
        // Keepalive packets also stamp lastKeepalive.
        if (packetKind == 250) {
            l.lastKeepalive = now;
        }
        ((Transport) this.transport).transmit(l.iface, bArr);
        return bArr;
    }

    /**
     * Closing twice does nothing. Only an ACTIVE or STALE link with a token tells the peer by
     * sending its encrypted link id; a pending or handshaking link is just marked closed.
     * linkClosed runs after the link lock is released.
     */
    public void teardown(Link l) {
        Lock linkLock = l.lock;
        linkLock.lock();
        try {
            LinkState linkState = l.state;
            LinkState closed = LinkState.CLOSED;
            if (linkState == closed) {
                return;
            }
            if (linkState == LinkState.ACTIVE || linkState == LinkState.STALE) {
                TokenCipher tokenCipher = l.token;
                if (tokenCipher != null) {
                    sendPacket(0, 252, l, tokenCipher.encryptToken(l.linkId));
                }
            }
            l.state = closed;
        } finally {
            linkLock.unlock();
        }
        linkClosed(l);
    }

    @Override
    public long durationNanos(ValueVector fromVector, ValueVector toVector, ValueVector durationVector) {
        IndexIterator iterator = RangeUtils.range(0, fromVector.size()).iterator();
        long j = 0L;
        while (iterator.hasNext) {
            int index = iterator.nextIndex();
            j = Math.max(j, ((ModelSet) this.transport).get(index).cost(fromVector.get(index), toVector.get(index), durationVector.get(index)));
        }
        return j;
    }

    @Override
    public synchronized void initHeader(ByteBuffer header, byte[] aad) throws GeneralSecurityException {
        if (header.remaining() != ((GcmParams) this.destinations).headerLength()) {
            throw new InvalidAlgorithmParameterException("Invalid header length");
        }
        if (header.get() != ((GcmParams) this.destinations).headerLength()) {
            throw new GeneralSecurityException("Invalid ciphertext");
        }
        this.links = new byte[7];
        byte[] salt = new byte[((GcmParams) this.destinations).keySizeInBytes];
        header.get(salt);
        header.get((byte[]) this.links);
        GcmParams params = (GcmParams) this.destinations;
        byte[] inputKeyMaterial = params.inputKeyMaterial;
        int keySize = params.keySizeInBytes;
        // The key comes from HKDF over the input key material, with the header salt and the
        // caller's associated data, so the same key material gives a different AES key per stream.
        byte[] key = PermissionUtil.hkdf(params.hkdfAlgorithm, inputKeyMaterial, salt, aad, keySize);
        this.transport = new SecretKeySpec(key, "AES");
        this.lock = (Cipher) CipherRegistry.DEFAULT.provider.getCipher("AES/GCM/NoPadding");
    }

    @Override
    public BigInteger nextK() {
        int byteLength = BigIntegerUtil.byteLength((BigInteger) this.destinations);
        byte[] bArr = new byte[byteLength];
        while (true) {
            int filled = 0;
            byte[] value;
            HmacDrbgEngine hmacDrbgEngine;
            while (true) {
                value = (byte[]) this.links;
                hmacDrbgEngine = (HmacDrbgEngine) this.transport;
                if (filled >= byteLength) {
                    break;
                }
                hmacDrbgEngine.update(value, 0, value.length);
                hmacDrbgEngine.doFinal(value, 0);
                int min = Math.min(byteLength - filled, value.length);
                System.arraycopy(value, 0, bArr, filled, min);
                filled += min;
            }
            int bits = byteLength * 8;
            int bitLength = ((BigInteger) this.destinations).bitLength();
            BigInteger candidate = new BigInteger(1, bArr);
            if (bits > bitLength) {
                candidate = candidate.shiftRight(bits - bitLength);
            }
            // A candidate must lie in 1 to n-1. If it does not, the key is reseeded with the value
            // plus a zero byte, the value is refreshed, and the loop draws again.
            if (candidate.signum() > 0 && candidate.compareTo((BigInteger) this.destinations) < 0) {
                return candidate;
            }
            hmacDrbgEngine.update(value, 0, value.length);
            hmacDrbgEngine.update((byte) 0);
            byte[] key = (byte[]) this.lock;
            hmacDrbgEngine.doFinal(key, 0);
            hmacDrbgEngine.init(new HmacKeyParams(key));
            hmacDrbgEngine.update(value, 0, value.length);
            hmacDrbgEngine.doFinal(value, 0);
        }
    }

    @Override
    public boolean isDeterministic() {
        return true;
    }

    @Override
    public ValueVector endVelocity(ValueVector fromVector, ValueVector toVector, ValueVector defaultVector) {
        // The output vector is made lazily from the first default vector and then reused. Each
        // call overwrites and returns the same instance, so callers must copy any result they
        // keep.
        if (((ValueVector) this.destinations) == null) {
            this.destinations = defaultVector.copy();
        }
        ValueVector valueVector = (ValueVector) this.destinations;
        int size = valueVector.size();
        for (int i10 = 0; i10 < size; i10++) {
            ValueVector valueVector2 = (ValueVector) this.destinations;
            // Each component is computed by the model at the same index of the ModelSet.
            valueVector2.set(i10, ((ModelSet) this.transport).get(i10).endVelocity(fromVector.get(i10), toVector.get(i10), defaultVector.get(i10)));
        }
        return (ValueVector) this.destinations;
    }

    @Override
    public ValueVector velocityFromNanos(long j, ValueVector beginVector, ValueVector endVector, ValueVector durationVector) {
        // Same reuse rule as endVelocity, but the buffer is held in links, which
        // curveVelocityFromNanos shares.
        if (((ValueVector) this.links) == null) {
            this.links = durationVector.copy();
        }
        ValueVector valueVector = (ValueVector) this.links;
        int size = valueVector.size();
        for (int i10 = 0; i10 < size; i10++) {
            ValueVector valueVector2 = (ValueVector) this.links;
            valueVector2.set(i10, ((ModelSet) this.transport).get(i10).velocity(j, beginVector.get(i10), endVector.get(i10), durationVector.get(i10)));
        }
        return (ValueVector) this.links;
    }

    @Override
    public ValueVector valueFromNanos(long j, ValueVector beginVector, ValueVector endVector, ValueVector durationVector) {
        // Same reuse rule, with the value buffer held in lock.
        if (((ValueVector) this.lock) == null) {
            this.lock = beginVector.copy();
        }
        ValueVector valueVector = (ValueVector) this.lock;
        int size = valueVector.size();
        for (int i10 = 0; i10 < size; i10++) {
            ValueVector valueVector2 = (ValueVector) this.lock;
            valueVector2.set(i10, ((ModelSet) this.transport).get(i10).value(j, beginVector.get(i10), endVector.get(i10), durationVector.get(i10)));
        }
        return (ValueVector) this.lock;
    }

    @Override
    public void initRandom(BigInteger n10, SecureRandom random) {
        throw new IllegalStateException("Operation not supported");
    }

    @Override
    public void init(BigInteger n10, BigInteger d, byte[] messageHash) {
        this.destinations = n10;
        int messageBits = messageHash.length * 8;
        int bitLength = n10.bitLength();
        BigInteger obj = new BigInteger(1, messageHash);
        // For example, a 512-bit hash with a 256-bit order keeps its top 256 bits.
        if (messageBits > bitLength) {
            obj = obj.shiftRight(messageBits - bitLength);
        }
        BigInteger reduced = obj.compareTo(n10) >= 0 ? obj.subtract(n10) : obj;
        int byteLength = BigIntegerUtil.byteLength(n10);
        byte[] b = BigIntegerUtil.asUnsignedBytes(byteLength, d);
        byte[] b10 = BigIntegerUtil.asUnsignedBytes(byteLength, reduced);
        // The key buffer starts as all zero bytes and the value buffer as all 0x01 bytes. Both
        // must already have the engine's output length, which the Digest constructor ensures.
        byte[] bArr = (byte[]) this.lock;
        Arrays.fill(bArr, (byte) 0);
        byte[] bArr2 = (byte[]) this.links;
        Arrays.fill(bArr2, (byte) 1);
        HmacDrbgEngine hmacDrbgEngine = (HmacDrbgEngine) this.transport;
        // The first pass mixes value, a 0x00 separator, the private key and the reduced hash into
        // the key, and then refreshes the value under that key.
        hmacDrbgEngine.init(new HmacKeyParams(bArr));
        hmacDrbgEngine.update(bArr2, 0, bArr2.length);
        hmacDrbgEngine.update((byte) 0);
        hmacDrbgEngine.update(b, 0, b.length);
        hmacDrbgEngine.update(b10, 0, b10.length);
        hmacDrbgEngine.doFinal(bArr, 0);
        hmacDrbgEngine.init(new HmacKeyParams(bArr, 0, bArr.length));
        hmacDrbgEngine.update(bArr2, 0, bArr2.length);
        hmacDrbgEngine.doFinal(bArr2, 0);
        // The second pass repeats this with a 0x01 separator, so the final key and value depend on
        // both private key and hash.
        hmacDrbgEngine.update(bArr2, 0, bArr2.length);
        hmacDrbgEngine.update((byte) 1);
        hmacDrbgEngine.update(b, 0, b.length);
        hmacDrbgEngine.update(b10, 0, b10.length);
        hmacDrbgEngine.doFinal(bArr, 0);
        hmacDrbgEngine.init(new HmacKeyParams(bArr, 0, bArr.length));
        hmacDrbgEngine.update(bArr2, 0, bArr2.length);
        hmacDrbgEngine.doFinal(bArr2, 0);
    }

    @Override
    public synchronized void decryptSegment(ByteBuffer in, int segmentNumber, boolean z10, ByteBuffer out) throws GeneralSecurityException {
        GCMParameterSpec spec = GcmParams.paramsForSegment((byte[]) this.links, segmentNumber, z10);
        ((Cipher) this.lock).init(2, (SecretKeySpec) this.transport, spec);
        ((Cipher) this.lock).doFinal(in, out);
    }

    /**
     * Looks only in the established-link map. A link still waiting for its proof is not found
     * here.
     */
    public Link findActiveLink(byte[] id) {
        Lock lock = (ReentrantLock) this.lock;
        lock.lock();
        try {
            return (Link) ((HashMap) this.destinations).get(ByteUtils.toHex(id));
        } finally {
            lock.unlock();
        }
    }

    /**
     * Adds one key's primitive to the builder. The primitive map in lock must still exist, at
     * least one primitive must be given, and the key must be ENABLED.
     */
    public void addPrimitive(Object fullPrimitive, Object primitive, KeysetKey key, boolean primary) throws GeneralSecurityException {
        if (((ConcurrentHashMap) this.lock) == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        }
        if (fullPrimitive == null && primitive == null) {
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        }
        if (key.getStatus() != KeyStatus.ENABLED) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        }
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.lock;
        Integer keyId = key.getKeyId();
        // For a RAW key, no key id is passed to the parser.
        Integer num = key.getOutputPrefixType() == OutputPrefix.RAW ? null : keyId;
        KeyHandle keyHandle = KeyFactory.GLOBAL.parseKey(KeySerialization.create(key.getKeyData().getTypeUrl(),
                key.getKeyData().getValue(), key.getKeyData().getKeyMaterialType(), key.getOutputPrefixType(), num));
        int ordinal = key.getOutputPrefixType().ordinal();
        byte[] bArr;
        // The output prefix is chosen by ordinal. Ordinal 1 gives 0x01 followed by the 4-byte
        // big-endian key id. Ordinals 2 and 4 give 0x00 followed by the id. Ordinal 3 gives the
        // empty prefix. For id 0x0A0B0C0D with ordinal 1 that is 01 0A 0B 0C 0D.
        if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal == 3) {
                    bArr = KeyHandle.EMPTY_PREFIX;
                } else {
                    if (ordinal != 4) {
                        throw new GeneralSecurityException("unknown output prefix type");
                    }
                    bArr = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
                }
            } else {
                bArr = ByteBuffer.allocate(5).put((byte) 0).putInt(key.getKeyId()).array();
            }
        } else {
            bArr = ByteBuffer.allocate(5).put((byte) 1).putInt(key.getKeyId()).array();
        }
        KeyStatus status = key.getStatus();
        OutputPrefix outputPrefix = key.getOutputPrefixType();
        int id = key.getKeyId();
        String typeUrl = key.getKeyData().getTypeUrl();
        Channel channel = new Channel(fullPrimitive, primitive, bArr, status, outputPrefix, id, typeUrl, keyHandle);
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(channel);
        byte[] prefix = channel.prefix;
        byte[] prefixCopy = prefix != null ? Arrays.copyOf(prefix, prefix.length) : null;
        KeyId keyIdentifier = new KeyId(prefixCopy);
        // Entries are grouped by prefix. When a list already exists, it is replaced by a new
        // unmodifiable list with the new entry appended, so keys with the same prefix keep their
        // insertion order.
        List list = (List) concurrentHashMap.put(keyIdentifier, Collections.unmodifiableList(arrayList));
        if (list != null) {
            ArrayList arrayList2 = new ArrayList<>();
            arrayList2.addAll(list);
            arrayList2.add(channel);
            concurrentHashMap.put(keyIdentifier, Collections.unmodifiableList(arrayList2));
        }
        // At most one primary entry is allowed per builder. A second one throws, but its entry is
        // already in the map by then.
        if (primary) {
            if (((Channel) this.links) != null) {
                throw new IllegalStateException("you cannot set two primary primitives");
            }
            this.links = channel;
        }
    }

    /**
     * Returns a snapshot of pending links followed by established links, taken under the manager
     * lock so neither map changes during the copy.
     */
    public ArrayList allLinks() {
        Lock lock = (ReentrantLock) this.lock;
        lock.lock();
        try {
            Collection values = ((HashMap) this.links).values();
            List list = CollectionUtils.toList((Iterable) values);
            Collection values2 = ((HashMap) this.destinations).values();
            return (ArrayList) CollectionUtils.combine(list, CollectionUtils.toList((Iterable) values2));
        } finally {
            lock.unlock();
        }
    }

    /**
     * The URL must be set. The tags are copied into an unmodifiable map, or the shared empty map
     * when there are none, so later changes to the builder do not reach the request.
     */
    public Request buildRequest() {
        Url url = (Url) this.transport;
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        String method = (String) this.lock;
        Headers headers = ((HeadersBuilder) this.links).build();
        Map tags = (LinkedHashMap) this.destinations;
        byte[] bArr = Util.EMPTY_BYTES;
        Map immutableTags;
        if (tags.isEmpty()) {
            immutableTags = EmptyMap.INSTANCE;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap(tags));
        }
        return new Request(url, method, headers, null, immutableTags);
    }

    public HmacParameters buildParameters() throws GeneralSecurityException {
        // All four values must be set: key size in transport, tag size in lock, hash type in links
        // and variant in destinations.
        if (((Integer) this.transport) == null) {
            throw new GeneralSecurityException("key size is not set");
        }
        if (((Integer) this.lock) == null) {
            throw new GeneralSecurityException("tag size is not set");
        }
        if (((HashType) this.links) == null) {
            throw new GeneralSecurityException("hash type is not set");
        }
        if (((HashType) this.destinations) == null) {
            throw new GeneralSecurityException("variant is not set");
        }
        // Keys must be at least 16 bytes and tags at least 10 bytes.
        if (((Integer) this.transport).intValue() < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", Arrays.copyOf(new Object[]{(Integer) this.transport}, 1)));
        }
        if (((Integer) this.lock).intValue() < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", Arrays.copyOf(new Object[]{(Integer) this.lock}, 1)));
        }
        // The tag may not exceed the hash output: 20 bytes for SHA1, 28 for SHA224, 32 for SHA256,
        // 48 for SHA384 and 64 for SHA512. For example, a 32-byte tag fails with SHA1 but passes
        // with SHA256.
        HashType hashType = HashType.SHA1;
        HashType hashType2 = (HashType) this.links;
        if (hashType2 == hashType) {
            if (((Integer) this.lock).intValue() > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", Arrays.copyOf(new Object[]{(Integer) this.lock}, 1)));
            }
        } else if (hashType2 == HashType.SHA224) {
            if (((Integer) this.lock).intValue() > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", Arrays.copyOf(new Object[]{(Integer) this.lock}, 1)));
            }
        } else if (hashType2 == HashType.SHA256) {
            if (((Integer) this.lock).intValue() > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", Arrays.copyOf(new Object[]{(Integer) this.lock}, 1)));
            }
        } else if (hashType2 == HashType.SHA384) {
            if (((Integer) this.lock).intValue() > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", Arrays.copyOf(new Object[]{(Integer) this.lock}, 1)));
            }
        } else {
            if (hashType2 != HashType.SHA512) {
                throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
            }
            if (((Integer) this.lock).intValue() > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", Arrays.copyOf(new Object[]{(Integer) this.lock}, 1)));
            }
        }
        return new HmacParameters((Integer) this.transport, (Integer) this.lock, (HashType) this.destinations, (HashType) this.links);
    }

    /**
     * Applies the given number of chain steps to the start hash. It recurses down to zero steps
     * and then hashes upward, so step j uses hash address j-1; 15 steps recurse 15 deep.
     */
    public byte[] chain(byte[] bArr, int i10, WotsAddress address) {
        WotsParams wotsParams = (WotsParams) this.transport;
        int digestSize = wotsParams.digestSize;
        if (bArr.length != digestSize) {
            throw new IllegalArgumentException(TextHelpers.concatWithNumber("startHash needs to be ", digestSize, "bytes"));
        }
        address.toByteArray();
        // The step count must stay within the Winternitz parameter: at most w-1, for example 15
        // when w is 16.
        if (i10 > wotsParams.w - 1) {
            throw new IllegalArgumentException("max chain length must not be greater than w");
        }
        if (i10 == 0) {
            return bArr;
        }
        byte[] previous = chain(bArr, i10 - 1, address);
        WotsAddressBuilder wotsAddressBuilder = new WotsAddressBuilder(1);
        wotsAddressBuilder.layerAddress = address.layerAddress;
        wotsAddressBuilder.treeAddress = address.treeAddress;
        wotsAddressBuilder.otsAddress = address.otsAddress;
        wotsAddressBuilder.chainAddress = address.chainAddress;
        // Each step uses its own address. keyAndMask 0 derives the step key, and keyAndMask 1
        // derives the bitmask, both keyed with the public seed.
        wotsAddressBuilder.hashAddress = i10 - 1;
        wotsAddressBuilder.keyAndMask = 0;
        WotsAddress wotsAddress = new WotsAddress(wotsAddressBuilder);
        byte[] publicSeed = (byte[]) this.destinations;
        byte[] keyAddress = wotsAddress.toByteArray();
        KGMac kGMac = (KGMac) this.lock;
        byte[] key = kGMac.keyedHash(publicSeed, keyAddress);
        WotsAddressBuilder wotsAddressBuilder2 = new WotsAddressBuilder(1);
        wotsAddressBuilder2.layerAddress = wotsAddress.layerAddress;
        wotsAddressBuilder2.treeAddress = wotsAddress.treeAddress;
        wotsAddressBuilder2.otsAddress = wotsAddress.otsAddress;
        wotsAddressBuilder2.chainAddress = wotsAddress.chainAddress;
        wotsAddressBuilder2.hashAddress = wotsAddress.hashAddress;
        wotsAddressBuilder2.keyAndMask = 1;
        WotsAddress wotsAddress2 = new WotsAddress(wotsAddressBuilder2);
        byte[] bitmask = kGMac.keyedHash((byte[]) this.destinations, wotsAddress2.toByteArray());
        // The previous value is XORed with the bitmask before the keyed hash, so each step depends
        // on both the seed-derived key and the mask for its position.
        byte[] masked = new byte[digestSize];
        for (int i12 = 0; i12 < digestSize; i12++) {
            masked[i12] = (byte) (previous[i12] ^ bitmask[i12]);
        }
        int size = kGMac.value;
        if (key.length != size) {
            throw new IllegalArgumentException("wrong key length");
        }
        if (digestSize != size) {
            throw new IllegalArgumentException("wrong in length");
        }
        return kGMac.hash(key, 0, masked);
    }

    /**
     * Clears the link from both maps and notifies everyone waiting on it. It does not set the
     * state; callers mark the link CLOSED first.
     */
    public void linkClosed(Link link) {
        byte[] linkId = link.linkId;
        ReentrantLock managerLock = (ReentrantLock) this.lock;
        managerLock.lock();
        try {
            ((HashMap) this.destinations).remove(ByteUtils.toHex(linkId));
            ((HashMap) this.links).remove(ByteUtils.toHex(linkId));
        } finally {
            managerLock.unlock();
        }
        ((Transport) this.transport).log("rns: link closed ".concat(StringUtils.shortHex(8, ByteUtils.toHex(linkId))));
        ReentrantLock linkLock = link.lock;
        linkLock.lock();
        List list;
        try {
            // The pending requests are copied under the link lock and then failed outside it, so
            // the failure callbacks do not run with the lock held.
            Collection values = link.pendingRequests.values();
            list = CollectionUtils.toList((Iterable) values);
        } finally {
            linkLock.unlock();
        }
        for (Object pendingResponse : list) {
            LinkRequests.failPending(this, (PendingResponse) pendingResponse, "link closed");
        }
        // The establishment future is failed, in case it is still waiting, and the closed future
        // is completed. Then the link's own close callback and the delivery destination's callback
        // run.
        link.establishedFuture.completeExceptionally(new IllegalStateException("link closed"));
        link.closedFuture.complete(link);
        Callback1 onClosed = (Callback1) (Object) link.onClosed;
        if (onClosed != null) {
            onClosed.invoke(link);
        }
        LxmfDestination delivery = link.channel;
        if (delivery != null) {
            LinkEventHandler linkEventHandler = delivery.deliveryCallback;
            if (linkEventHandler != null) {
                linkEventHandler.invoke(link);
            }
        }
    }

    /**
     * Releases a finished call's slot. The per-host count is lowered and the call leaves the
     * running deque; a call that is not there throws AssertionError. Then promoteAndExecute starts
     * any calls that can now run.
     */
    public void finished(AsyncCall asyncCall) {
        asyncCall.callsPerHost.decrementAndGet();
        ArrayDeque arrayDeque = (ArrayDeque) this.links;
        synchronized (this) {
            if (!arrayDeque.remove(asyncCall)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        promoteAndExecute();
    }

    /**
     * Builds the WOTS public key, one value per chain from 0 to len-1. Each chain's secret comes
     * from the keyed hash of the secret seed and the chain index, and is then run through the full
     * w-1 steps of chain.
     */
    public WotsPublicKey generatePublicKey(WotsAddress address) {
        WotsParams wotsParams = (WotsParams) this.transport;
        byte[][] bArr = new byte[wotsParams.len][];
        int i11 = 0;
        while (true) {
            int len = wotsParams.len;
            if (i11 >= len) {
                return new WotsPublicKey(wotsParams, bArr);
            }
            WotsAddressBuilder wotsAddressBuilder = new WotsAddressBuilder(1);
            wotsAddressBuilder.layerAddress = address.layerAddress;
            wotsAddressBuilder.treeAddress = address.treeAddress;
            wotsAddressBuilder.otsAddress = address.otsAddress;
            // Only the chain address changes between iterations. The other address fields are
            // carried over from the caller's address.
            wotsAddressBuilder.chainAddress = i11;
            wotsAddressBuilder.hashAddress = address.hashAddress;
            wotsAddressBuilder.keyAndMask = address.keyAndMask;
            address = new WotsAddress(wotsAddressBuilder);
            if (i11 < 0 || i11 >= len) {
                break;
            }
            byte[] secretKeySeed = (byte[]) this.links;
            byte[] indexBytes = ByteUtils.intToBytes(32, i11);
            bArr[i11] = chain(((KGMac) this.lock).keyedHash(secretKeySeed, indexBytes), wotsParams.w - 1, address);
            i11++;
        }
        throw new IllegalArgumentException("index out of bounds");
    }

    /**
     * Converts elapsed time into a per-component velocity from the curve segment that matches each
     * end value. The elapsed milliseconds are divided by the segment span, and a span of 0 counts
     * as complete (1.0). A 200 ms span with 100 ms elapsed samples at 0.5.
     */
    public ValueVector curveVelocityFromNanos(long durationNanos, ValueVector beginVector, ValueVector endVector) {
        if (((ValueVector) this.links) == null) {
            this.links = beginVector.copy();
        }
        ValueVector valueVector = (ValueVector) this.links;
        int size = valueVector.size();
        for (int i10 = 0; i10 < size; i10++) {
            ValueVector valueVector2 = (ValueVector) this.links;
            float endValue = endVector.get(i10);
            DataHolder dataHolder = (DataHolder) this.transport;
            long millis = durationNanos / 1000000L;
            Segment segment = ((Curve) dataHolder.value).segmentFor(endValue);
            long span = segment.span;
            Sample sample = Sampler.sample(span > 0L ? (float) millis / span : 1.0F);
            // The sample's velocity is scaled by the segment scale, divided by the span in
            // milliseconds and multiplied by 1000, so the result is per second. Its sign follows
            // the segment offset.
            valueVector2.set(i10, Math.signum(segment.offset) * sample.velocity * segment.scale / span * 1000.0F);
        }
        return (ValueVector) this.links;
    }

    /**
     * Derives the one-time secret seed from the private key and an address that keeps only the
     * layer, tree and OTS fields. Chain, hash and mask fields stay at the builder's defaults.
     */
    public byte[] otsSecretSeed(byte[] privateKey, WotsAddress address) {
        WotsAddressBuilder wotsAddressBuilder = new WotsAddressBuilder(1);
        wotsAddressBuilder.layerAddress = address.layerAddress;
        wotsAddressBuilder.treeAddress = address.treeAddress;
        wotsAddressBuilder.otsAddress = address.otsAddress;
        byte[] addressBytes = new WotsAddress(wotsAddressBuilder).toByteArray();
        return ((KGMac) this.lock).keyedHash(privateKey, addressBytes);
    }

    public void handleProof(Frame frame) {
        Packet inbound = frame.link;
        ReentrantLock managerLock = (ReentrantLock) this.lock;
        managerLock.lock();
        Link link;
        try {
            // The proof is addressed to the link id, which is looked up among pending links only.
            // Proofs for unknown or already established links are ignored.
            link = (Link) ((HashMap) this.links).get(ByteUtils.toHex(inbound.destHash));
        } finally {
            managerLock.unlock();
        }
        if (link == null) {
            return;
        }
        LinkProof proof;
        try {
            proof = ProofCodec.parseLinkProof(inbound.data);
        } catch (TokenException e) {
            return;
        }
        // Only proofs in mode 1 are accepted. Anything else, or an unparsable proof, is ignored
        // without closing the link.
        if (proof.mode != 1) {
            return;
        }
        ReentrantLock linkLock = link.lock;
        linkLock.lock();
        try {
            if (link.state != LinkState.PENDING) {
                return;
            }
            RnsIdentity peer = link.owner;
            if (peer == null) {
                return;
            }
            boolean hasMtu = proof.hasSignalling;
            // Without signalling bytes the proof implies an MTU of 500. Otherwise the responder's
            // MTU is used.
            int mtu = hasMtu ? proof.mtu : 500;
            byte[] linkId = link.linkId;
            byte[] peerPublicKey = (byte[]) proof.publicKey;
            byte[] signingPublicKey = peer.encryptionKeyBytes;
            byte[] signedData = RangeUtils.linkProofData(proof.mtu, proof.mode, hasMtu, linkId, peerPublicKey, signingPublicKey);
            byte[] signature = (byte[]) proof.signature;
            // The signature must verify against the destination identity stored by establish. A
            // bad signature is logged and the link stays pending until it times out.
            if (!CloseUtils.verifySignature(peer.encryptionKey, signedData, signature)) {
                ((Transport) this.transport).log("rns: invalid link proof signature ".concat(StringUtils.shortHex(8, ByteUtils.toHex(link.linkId))));
                return;
            }
            byte[] sharedKey;
            try {
                byte[] privateKey = link.ephemeralPrivateKey;
                byte[] peerShareKey = (byte[]) proof.publicKey;
                // The shared secret comes from this link's ephemeral X25519 key and the public key
                // in the proof. If the agreement fails, the proof is dropped.
                sharedKey = CloseUtils.agree(new PrivateIdentity(privateKey, 0), new PublicIdentity(peerShareKey, 0));
            } catch (Exception e) {
                return;
            }
            // 64 bytes of key material are derived from the shared secret and the link id for the
            // token cipher that encrypts all later traffic.
            byte[] key = Hkdf.derive(sharedKey, 64, link.linkId);
            link.token = new TokenCipher(key);
            link.mtu = mtu;
            mtu -= 68;
            link.mduBytesLength = mtu / 16 * 16 - 1;
            long now = ((Transport) this.transport).currentTime();
            // The initiator's RTT is the time from the request to this proof. It sets the
            // keepalive interval and is sent to the responder below.
            link.rtt = now - link.requestTime;
            // The link is pinned to the interface the proof arrived on, and receive drops packets
            // that arrive on any other interface.
            link.iface = frame.iface;
            link.state = LinkState.ACTIVE;
            link.activatedAt = now;
            link.lastProof = now;
            link.lastInbound = now;
            updateKeepalive(link);
            // The manager lock is taken while the link lock is held. The link moves from pending
            // to established in one step, so it is never missing from both maps.
            ReentrantLock managerLock2 = (ReentrantLock) this.lock;
            managerLock2.lock();
            try {
                ((HashMap) this.links).remove(ByteUtils.toHex(link.linkId));
                ((HashMap) this.destinations).put(ByteUtils.toHex(link.linkId), link);
            } finally {
                managerLock2.unlock();
            }
            TokenCipher tokenCipher = link.token;
            double rttSeconds = link.rtt / 1000.0;
            // The RTT in seconds is sent as an encrypted msgpack float with code 254. For example,
            // 150 ms is sent as 0.15, and the responder's receive case 254 uses it to finish its
            // side.
            sendPacket(0, 254, link, tokenCipher.encryptToken(ByteUtils.encode(new FloatValue(rttSeconds))));
            ((Transport) this.transport).log("rns: link established " + StringUtils.shortHex(8, ByteUtils.toHex(link.linkId)) + " -> " + StringUtils.shortHex(8, ByteUtils.toHex(link.peerKey)) + " rtt=" + link.rtt + "ms mtu=" + link.mtu);
        } finally {
            linkLock.unlock();
        }
        // The established future and the callback run after the link lock is released.
        link.establishedFuture.complete(link);
        Callback1 onEstablished = (Callback1) (Object) link.onEstablished;
        if (onEstablished != null) {
            onEstablished.invoke(link);
        }
    }

    /**
     * Stores the header in the builder held in links, which buildRequest later turns into the
     * request's headers.
     */
    public void setHeader(String name, String value) {
        ((HeadersBuilder) this.links).set(name, value);
    }

}
