/*
 * Routes LXMF messages for one local delivery destination: it builds and registers that
 * destination with the transport, queues outbound messages as DeliveryRequest entries in pending,
 * and moves them forward on repeated processOutbound passes by opportunistic packet, direct link
 * or propagation node. Each pass works on a snapshot of pending. Per-entry attempts, deadline and
 * maxAttempts, set by updateDeliveryTimeout and checked by isRetryDue, pace the retries, and
 * requestPath throttles path requests through the shared pathRequests map. Inbound data enters
 * through receiveMessage, or through receivePropagated, which decrypts first; both drop repeats
 * with bounded insertion-ordered caches and hand new messages to the configured callback. Shared
 * maps, lists and the propagation link are guarded by the one ReentrantLock in lock, and state
 * changes go through setMessageState, which fires the state callback and completes a request's
 * future on terminal states.
 */
package app.welrora.delivery;

import app.collections.ArrayUtils;
import app.collections.CollectionSizes;
import app.collections.CollectionUtils;
import app.collections.EmptyLists;
import app.collections.IterableFilters;
import app.events.EventSink;
import app.functions.UnaryFunction;
import app.hash.MsgPackReader;
import app.welrora.codec.MessageCodec;
import app.directory.Announce;
import app.directory.BinaryValue;
import app.directory.BoolValue;
import app.directory.ByteUtils;
import app.directory.Hashes;
import app.directory.Link;
import app.directory.LinkResources;
import app.selrelix.LinkManager;

import app.directory.ListValue;
import app.directory.LxmfDestination;
import app.directory.MapValue;
import app.selrelix.OpportunisticSender;
import app.directory.AppScaffold;
import app.directory.LxmfFieldValue;
import app.selrelix.PathRequests;
import app.directory.NodeInboundHandler;
import app.directory.ReceiptRecord;
import app.directory.RnsIdentity;
import app.selrelix.SendHandle;
import app.directory.StringValue;
import app.directory.Transport;
import app.selrelix.NodeRouter;
import app.text.StringUtils;
import java.nio.charset.StandardCharsets;
import x2.f_2;
import app.util4.CompareUtils;
import app.util4.AppUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.ReentrantLock;

public final class LxmRouter {

    /**
     * Node whose path table, link manager and destination registry the router reads and updates.
     */
    public final Transport transport;

    public final RouterConfig config;

    /**
     * Local delivery destination built in the constructor; its hash is what incoming messages are
     * checked against, and its pending list holds the ratchet keys used for decryption.
     */
    public final LxmfDestination inbound;

    public final UnaryFunction log;

    /**
     * Guards pending, seenMessages, seenPropagated, directLinks, inboundLinks, pathRequests,
     * processing and propagationLink; the methods here release it before sending, establishing
     * links or requesting paths.
     */
    public final ReentrantLock lock;

    /**
     * Hex of each accepted message hash mapped to its receive time in ms; insertion order lets
     * receiveMessage evict the oldest entries first.
     */
    public final LinkedHashMap seenMessages;

    /**
     * Hex destination hash mapped to the Link this router opened for direct delivery;
     * processDirect fills it and removeLink clears it.
     */
    public final HashMap directLinks;

    /**
     * Hex destination hash mapped to a link for the same peer, consulted by processDirect when
     * directLinks has none.
     */
    public final HashMap inboundLinks;

    /**
     * Outbound DeliveryRequest entries still in progress; handleOutbound adds them, and they are
     * removed on delivery, on failure or on hand-off to a propagation node.
     */
    public final ArrayList pending;

    /**
     * Hex destination hash mapped to the ms time of the last path request, so requestPath and
     * processOpportunistic do not repeat a request inside the path wait.
     */
    public final HashMap pathRequests;

    /**
     * Hex link ids on which this router has already identified, so processOutbound identifies at
     * most once per link.
     */
    public final HashSet identifiedLinks;

    /**
     * True while a processOutbound pass runs; a second caller that sees it returns at once instead
     * of working the same entries in parallel.
     */
    public boolean processing;

    /**
     * Current link to the propagation node, or null; establishPropagationLink replaces it, and it
     * is cleared when the link closes or the chosen node changes.
     */
    public Link propagationLink;

    /**
     * Node chosen by setPropagationNode; when non-null it wins over automatic selection in
     * getPropagationNodeHash.
     */
    public volatile byte[] propagationNodeOverride;

    public volatile float syncProgress;

    public volatile SyncResult syncResult;

    /**
     * In-flight sync run; requestSync hands this same future to callers until it completes.
     */
    public CompletableFuture syncFuture;

    /**
     * When false and no override is set, getPropagationNodeHash reports no node.
     */
    public volatile boolean autoPropagationNode;

    /**
     * Aspect hash of lxmf.propagation, compared with each announce's origin to pick out
     * propagation nodes.
     */
    public final byte[] propagationAspectHash;

    /**
     * Hex SHA-256 of each whole propagated blob mapped to its arrival time; bounded in the same
     * way as seenMessages.
     */
    public final LinkedHashMap seenPropagated;

    /**
     * Target for scheduleJobs; while it is null, scheduleJobs does nothing.
     */
    public ScheduledExecutorService scheduler;

    /**
     * Single thread that builds propagated forms, so that work runs outside the outbound pass.
     */
    public final ExecutorService executor;

    /**
     * Starts IDLE; failSync sets it to the state a failed sync ended in.
     */
    public volatile LinkState syncState;

    /**
     * Builds the inbound destination, wires its callbacks, registers it with the transport under
     * its hex hash and creates the empty caches. config.identity, ratchets and ratchetStore are
     * cast without checks, so they must hold the expected types.
     */
    public LxmRouter(Transport node, RouterConfig config) {
        this.transport = node;
        this.config = config;
        this.log = (UnaryFunction) config.logger;
        this.lock = new ReentrantLock();
        this.seenMessages = new LinkedHashMap();
        this.directLinks = new HashMap();
        this.inboundLinks = new HashMap();
        this.pending = new ArrayList();
        this.pathRequests = new HashMap();
        LxmfDestination d = new LxmfDestination((RnsIdentity) config.identity);
        d.verified = true;
        d.enabled = true;
        d.announceCallback = new BackgroundTask(config, 0);
        Iterable ratchets = (List) config.ratchets;
        long ratchetTime = config.ratchetTime;
        // The ratchet list is written under the destination's own lock, the same lock
        // receivePropagated takes when it copies the list.
        synchronized (d.lock) {
            // only 32-byte ratchet keys are accepted
            ArrayList valid = new ArrayList();
            for (Object ratchet : ratchets) {
                if (((byte[]) ratchet).length == 32) {
                    valid.add(ratchet);
                }
            }
            d.pending = CollectionUtils.toArrayList(valid);
            d.lastAnnounceMs = ratchetTime;
        }
        d.ratchetHandler = (NodeInboundHandler) config.ratchetStore;
        d.linkCallback = new CallbackDispatcher(0, this, d);
        d.resourceCallback = new LinkEventHandler(this, 5);
        d.requestCallback = new PacketCallback(this, 2);
        d.deliveryCallback = new LinkEventHandler(this, 6);
        d.failureCallback = new ValueMapper(config);
        d.identifyCallback = new LinkCallback(this, 2);
        // Falls back to the node core's identity when the destination has none, so the hash below
        // can be derived.
        if (d.identity == null) {
            d.identity = ((app.directory.NodeCore) node.settings.core).identity;
        }
        d.hash = d.requireIdentity().destinationHash();
        // The put into the transport's destinations map happens under the transport's lock, like
        // other updates of that map.
        ReentrantLock destinationsLock = node.lock;
        destinationsLock.lock();
        try {
            node.destinations.put(ByteUtils.toHex(d.hash), d);
        } finally {
            destinationsLock.unlock();
        }
        this.inbound = d;
        this.identifiedLinks = new HashSet();
        this.propagationAspectHash = Hashes.truncatedHash("lxmf.propagation");
        this.autoPropagationNode = true;
        this.seenPropagated = new LinkedHashMap();
        this.executor = Executors.newSingleThreadExecutor(new NamedThreadFactory(2));
        this.syncState = LinkState.IDLE;
    }

    /**
     * Starts at most one sync at a time. Under lock it returns the unfinished future if there is
     * one; otherwise it stores a new future and starts a daemon thread named lxmf-sync that runs
     * DispatchTask with it. The check and the store happen under the same lock, so two callers
     * racing here share one future, and the daemon thread does not keep the JVM alive at exit.
     */
    public static CompletableFuture requestSync(LxmRouter router) {
        ReentrantLock reentrantLock = router.lock;
        reentrantLock.lock();
        CompletableFuture future;
        try {
            CompletableFuture current = router.syncFuture;
            if (current != null && !current.isDone()) {
                return current;
            }
            future = new CompletableFuture<>();
            router.syncFuture = future;
            Thread thread = new Thread(new DispatchTask(0, router, future), "lxmf-sync");
            thread.setDaemon(true);
            thread.start();
        } finally {
            reentrantLock.unlock();
        }
        return future;
    }

    /**
     * Queues an OutboundRunnable on the scheduler when one is set; without a scheduler the call is
     * ignored, and queued requests wait for a later pass.
     */
    public final void scheduleJobs() {
        Executor scheduledExecutor = this.scheduler;
        if (scheduledExecutor != null) {
            scheduledExecutor.execute(new OutboundRunnable(this, 1));
        }
    }

    /**
     * Queues an outbound message for delivery by method. The message is stamped with the time
     * and packed as LXMF does (MessageCodec.unpack reads it back): destination hash, source hash,
     * the Ed25519 signature over destination, source, payload and the message hash
     * (SHA-256 of destination, source and payload), then the msgpack payload. A packed message
     * that fits the link MDU (431 bytes) goes on a link as one packet, a larger one as a
     * resource. The next outbound pass (scheduleJobs) sends it.
     */
    public final DeliveryRequest handleOutbound(LxmfMessage message, DeliveryMethod method) {
        // Time in seconds with a fractional part, set before pack so that pack sees it.
        message.timestamp = System.currentTimeMillis() / 1000.0d;
        byte[] payload = message.pack(false);
        // The sizing assumes the two hashes take 32 bytes together, 16 each, as the 16-byte slices
        // in processOpportunistic and receivePropagated also expect.
        java.nio.ByteBuffer hashed = java.nio.ByteBuffer.allocate(32 + payload.length);
        hashed.put(message.destinationHash).put(message.sourceHash).put(payload);
        message.hash = Hashes.sha256(hashed.array());
        java.nio.ByteBuffer signed = java.nio.ByteBuffer.allocate(hashed.capacity() + message.hash.length);
        signed.put(hashed.array()).put(message.hash);
        message.signature = this.inbound.requireIdentity().sign(signed.array());
        // The message hash itself is not part of the packed bytes.
        java.nio.ByteBuffer packed = java.nio.ByteBuffer.allocate(32 + message.signature.length + payload.length);
        packed.put(message.destinationHash).put(message.sourceHash).put(message.signature).put(payload);
        message.packed = packed.array();
        message.isOutbound = true;
        DeliveryRequest request = new DeliveryRequest(message, method);
        // Example: a 400-byte packed message goes as PACKET and one of 432 bytes or more as
        // RESOURCE; the kind is fixed here and reused on every retry.
        request.resourceKind = message.packed.length <= 431 ? ResourceKind.PACKET : ResourceKind.RESOURCE;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Only queued here; nothing is sent until the next processOutbound pass.
            this.pending.add(request);
        } finally {
            reentrantLock.unlock();
        }
        this.log.invoke("lxmf: queued " + message + " to " + StringUtils.shortHex(8, ByteUtils.toHex(message.destinationHash))
                + " (" + method.name().toLowerCase(Locale.ROOT) + ", " + message.packed.length + " bytes)");
        return request;
    }

    /**
     * Walks a snapshot of pending once. Delivered entries are removed and may trigger an identify
     * on the outgoing link, cancelled or rejected entries are failed, and the rest go to the
     * handler for their method. Copying the list lets handlers remove entries through failMessage
     * or markHandedToPropagation without disturbing the loop. The processing flag is set and
     * cleared under lock, which makes concurrent calls return early, and the finally block clears
     * it even if a handler throws.
     */
    public final void processOutbound() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.processing) {
                return;
            }
            this.processing = true;
        } finally {
            reentrantLock.unlock();
        }
        try {
            List snapshot;
            reentrantLock.lock();
            try {
                snapshot = CollectionUtils.snapshot(this.pending);
            } finally {
                reentrantLock.unlock();
            }
            for (Object item : snapshot) {
                DeliveryRequest entry = (DeliveryRequest) item;
                // A delivered entry only needs cleanup; it is not resent.
                if (entry.state == MessageState.DELIVERED) {
                    reentrantLock.lock();
                    try {
                        this.pending.remove(entry);
                    } finally {
                        reentrantLock.unlock();
                    }
                    String key = ByteUtils.toHex(entry.message.destinationHash);
                    Link link;
                    reentrantLock.lock();
                    try {
                        link = (Link) this.directLinks.get(key);
                    } finally {
                        reentrantLock.unlock();
                    }
                    // identify on our outgoing link so the recipient can reply over it
                    if (entry.method == DeliveryMethod.DIRECT && link != null && link.initiator) {
                        ReentrantLock linkLock = link.lock;
                        linkLock.lock();
                        byte[] remoteIdentity;
                        try {
                            remoteIdentity = link.remoteIdentity;
                        } finally {
                            linkLock.unlock();
                        }
                        // Three checks: the peer has not identified to us, we have not identified
                        // on this link yet, and the link is active.
                        if (remoteIdentity == null && !this.identifiedLinks.contains(ByteUtils.toHex(link.linkId))
                                && link.getState() == app.directory.LinkState.ACTIVE) {
                            try {
                                this.transport.linkManager.identify(link, (RnsIdentity) this.inbound.requireIdentity());
                                this.identifiedLinks.add(ByteUtils.toHex(link.linkId));
                                this.log.invoke("lxmf: identified on " + StringUtils.shortHex(8, ByteUtils.toHex(link.linkId))
                                        + " for the backchannel");
                            } catch (Exception e) {
                                // A failed identify is only logged and the link id is not
                                // recorded, so a later pass tries again.
                                this.log.invoke("lxmf: identify failed: " + e);
                            }
                        }
                    }
                    continue;
                }
                if (entry.state != MessageState.CANCELLED && entry.state != MessageState.REJECTED) {
                    // GENERATING entries are waiting for the executor to build their propagated
                    // form and are left alone on this pass.
                    if (entry.state != MessageState.GENERATING) {
                        if (entry.method == DeliveryMethod.OPPORTUNISTIC) {
                            processOpportunistic(entry);
                        } else if (entry.method == DeliveryMethod.DIRECT) {
                            processDirect(entry);
                        } else if (entry.method == DeliveryMethod.PROPAGATED) {
                            processPropagated(entry);
                        }
                    }
                    continue;
                }
                // Reached only for CANCELLED and REJECTED. The state name becomes the reason;
                // failMessage keeps REJECTED but turns CANCELLED into FAILED.
                String state = entry.state.name().toLowerCase(Locale.ROOT);
                failMessage(entry, state);
            }
        } finally {
            reentrantLock.lock();
            try {
                this.processing = false;
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    /**
     * Sends the message as a single opportunistic packet and retries on a schedule. After a try
     * without a path it asks for one, and on the third call, when a path existed and still did not
     * work, it discards that path and asks for a fresh one. Worked case with a known 3-hop path:
     * the first call (deadline 0) sends, so attempts is 1, the deadline is now+36000 and
     * maxAttempts 3; the next due call sends again and attempts is 2; the next drops the path and
     * attempts is 3. Later due calls request paths until attempts exceeds maxAttempts, and then
     * the message fails.
     */
    public final void processOpportunistic(DeliveryRequest entry) {
        byte[] destHash = entry.message.destinationHash;
        // attempts may equal maxAttempts and still get one more try; failure comes only once it is
        // exceeded and the retry is due.
        if (entry.attempts <= entry.maxAttempts) {
            if (isRetryDue(entry, destHash)) {
                boolean hasPath = this.transport.pathTable.hasPath(destHash);
                boolean recentlyRequested = false;
                // Cleared so that a path turning up does not on its own make the next retry due;
                // the branches below set it again when they wait for a path.
                entry.pathRequested = false;
                // With no path after at least one try, this call only requests a path. The request
                // still counts as an attempt, and the deadline becomes the path wait.
                if (entry.attempts >= 1 && !hasPath) {
                    this.log.invoke("lxmf: requesting path to " + StringUtils.shortHex(8, ByteUtils.toHex(destHash)) + " after "
                            + entry.attempts + " pathless tries for " + entry.message);
                    entry.attempts++;
                    entry.hadPath = false;
                    requestPath(destHash);
                    updateDeliveryTimeout(entry, destHash, true);
                    return;
                }
                if (entry.attempts == 2 && hasPath && entry.hadPath) {
                    // the known path did not work: drop it and ask for a fresh one
                    entry.attempts++;
                    entry.hadPath = false;
                    entry.pathRequested = true;
                    // If a request went out within the path wait (at least 7000 ms), it is not
                    // repeated, and the stale path table entry is kept as well.
                    ReentrantLock reentrantLock = this.lock;
                    reentrantLock.lock();
                    try {
                        Long time = (Long) this.pathRequests.get(ByteUtils.toHex(destHash));
                        if (time != null) {
                            long requestedAt = time;
                            if (System.currentTimeMillis() - requestedAt < Math.max(7000L, getPathWaitMillis())) {
                                recentlyRequested = true;
                            }
                        }
                    } finally {
                        reentrantLock.unlock();
                    }
                    if (!recentlyRequested) {
                        // Removes the destination's entry from the path table's map under the
                        // table's own lock, then records and sends a fresh request.
                        NodeRouter pathTable = this.transport.pathTable;
                        synchronized (pathTable.lock) {
                            ((HashMap) pathTable.entries).remove(ByteUtils.toHex(destHash));
                        }
                        ReentrantLock reentrantLock2 = this.lock;
                        reentrantLock2.lock();
                        try {
                            this.pathRequests.put(ByteUtils.toHex(destHash), System.currentTimeMillis());
                        } finally {
                            reentrantLock2.unlock();
                        }
                        PathRequests.request(this.transport, destHash, Math.max(7000L, getPathWaitMillis()));
                    }
                    long now = System.currentTimeMillis();
                    // The wait is set directly rather than through updateDeliveryTimeout, so
                    // maxAttempts stays as it was.
                    entry.deadline = Math.max(7000L, getPathWaitMillis()) + now;
                    return;
                }
                entry.attempts++;
                // Records whether this try had a path; the attempts == 2 check above reads it on
                // the next call.
                entry.hadPath = hasPath;
                // Deadline from the hop count: for example 2 hops gives now+24000 and maxAttempts
                // 3, while an unknown or 0-hop path gives now+10000 and maxAttempts 5.
                updateDeliveryTimeout(entry, destHash, false);
                UnaryFunction logger = this.log;
                int attempts = entry.attempts;
                LxmfMessage message = entry.message;
                String shortHex = StringUtils.shortHex(8, ByteUtils.toHex(destHash));
                logger.invoke("lxmf: opportunistic attempt " + attempts + " for " + message + " to " + shortHex);
                try {
                    byte[] packed = entry.message.packed;
                    SendHandle sendOpportunistic = OpportunisticSender.send(this.transport, destHash,
                            ArrayUtils.copyOfRange(16, packed.length, packed));
                    // Marked SENT before any reply arrives; when the send returns a future,
                    // ActionHandler receives its result together with this entry.
                    setMessageState(entry, MessageState.SENT, "");
                    CompletableFuture completableFuture = sendOpportunistic.future;
                    if (completableFuture != null) {
                        ActionHandler handler = new ActionHandler(0, entry, this);
                        completableFuture.thenAccept(new ConsumerAdapter(handler, 4));
                        return;
                    }
                } catch (Exception e) {
                    String strMessage = e.getMessage();
                    this.log.invoke("lxmf: error sending " + entry.message + ": " + strMessage);
                    String strMessage2 = e.getMessage();
                    // A missing exception message still gives a non-empty reason, so
                    // setMessageState records it.
                    failMessage(entry, strMessage2 == null ? "send failed" : strMessage2);
                }
            }
        } else if (isRetryDue(entry, destHash)) {
            failMessage(entry, "max delivery attempts reached (opportunistic)");
        }
    }

    /**
     * Delivers over a link to the recipient, preferring a link this router opened and falling back
     * to one in inboundLinks. With a ready link it sends once, as a packet or a resource by
     * resourceKind, and OutboundDeliveryHandler acts on the result. A closed link is dropped and
     * the entry reset for another try. With no link, a due call counts an attempt and either
     * requests a path or opens a new link with this router's callbacks attached. A send starts
     * only while the entry is not already SENDING, so repeated passes do not start duplicate
     * transfers.
     */
    public final void processDirect(DeliveryRequest entry) {
        byte[] destHash = entry.message.destinationHash;
        String key = ByteUtils.toHex(destHash);
        // An exhausted entry fails only once its current deadline has passed or a requested path
        // has appeared.
        if (entry.attempts > entry.maxAttempts) {
            if (isRetryDue(entry, destHash)) {
                failMessage(entry, "max delivery attempts reached (direct)");
                return;
            }
            return;
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        Link link;
        try {
            link = (Link) this.directLinks.get(key);
            if (link == null) {
                link = (Link) this.inboundLinks.get(key);
            }
        } finally {
            reentrantLock.unlock();
        }
        if (link != null) {
            // A link state with ordinal 2 or 3 allows a send, and ordinal 4 is handled as a closed
            // link; any other state just waits for a later pass.
            int ordinal = link.getState().ordinal();
            MessageState sending = MessageState.SENDING;
            if (ordinal != 2 && ordinal != 3) {
                if (ordinal == 4) {
                    // A normally completed establishedFuture means the link had come up and later
                    // closed. Otherwise it never activated; that case is logged and re-requested
                    // only once per entry, through warned.
                    if (link.establishedFuture.isDone() && !link.establishedFuture.isCompletedExceptionally()) {
                        this.log.invoke("lxmf: link to " + StringUtils.shortHex(8, key)
                                + " closed unexpectedly, retrying the path request");
                        requestPath(destHash);
                    } else if (!entry.warned) {
                        this.log.invoke("lxmf: link to " + StringUtils.shortHex(8, key)
                                + " was never activated, retrying the path request");
                        requestPath(destHash);
                        entry.warned = true;
                    }
                    // Removed from both maps so that a later due pass opens a fresh link.
                    removeLink(link);
                    // Resetting SENDING to OUTBOUND lets the message be sent again on the next
                    // link.
                    if (entry.state == sending) {
                        setMessageState(entry, MessageState.OUTBOUND, "");
                    }
                    // With attempts left the deadline is pushed out; otherwise the entry is left
                    // for a later due pass to fail.
                    if (entry.attempts + 1 < entry.maxAttempts) {
                        updateDeliveryTimeout(entry, destHash, false);
                        return;
                    }
                }
            } else if (entry.state != sending) {
                String linkHex = StringUtils.shortHex(8, ByteUtils.toHex(link.linkId));
                String kind = entry.resourceKind.name().toLowerCase(Locale.ROOT);
                this.log.invoke("lxmf: starting transfer of " + entry.message + " on " + linkHex + " (" + kind + ")");
                setMessageState(entry, sending, "");
                try {
                    // A packet send waits on the proof future from linkManager.send, and a
                    // resource send waits on the transfer's completion future; the handler is
                    // built with 0 or 1 to tell the two cases apart.
                    if (entry.resourceKind == ResourceKind.PACKET) {
                        CompletableFuture proofFuture = this.transport.linkManager.send(link, entry.message.packed).result;
                        OutboundDeliveryHandler handler = new OutboundDeliveryHandler(entry, this, link, 0);
                        proofFuture.thenAccept(new ConsumerAdapter(handler, 0));
                        return;
                    }
                    CompletableFuture future = LinkResources.sendResource(this.transport.linkManager, link, entry.message.packed, null).completion;
                    OutboundDeliveryHandler handler = new OutboundDeliveryHandler(entry, this, link, 1);
                    future.thenAccept(new ConsumerAdapter(handler, 1));
                    return;
                } catch (Exception e2) {
                    String strMessage = e2.getMessage();
                    this.log.invoke("lxmf: error sending " + entry.message + ": " + strMessage);
                    String strMessage2 = e2.getMessage();
                    failMessage(entry, strMessage2 == null ? "send failed" : strMessage2);
                    return;
                }
            }
        } else if (isRetryDue(entry, destHash)) {
            // No link: a due retry counts an attempt and sets a fresh deadline, then either
            // requests a path or opens a link.
            entry.attempts++;
            entry.pathRequested = false;
            updateDeliveryTimeout(entry, destHash, false);
            // Checked right after the increment: with maxAttempts 5, the fifth counted attempt
            // fails here instead of opening a link.
            if (entry.attempts >= entry.maxAttempts) {
                failMessage(entry, "max delivery attempts reached (direct)");
                return;
            }
            if (!this.transport.pathTable.hasPath(destHash)) {
                this.log.invoke("lxmf: no path for delivery attempt " + entry.attempts + " to " + StringUtils.shortHex(8, key)
                        + ", requesting one");
                requestPath(destHash);
                updateDeliveryTimeout(entry, destHash, true);
                return;
            }
            this.log.invoke("lxmf: establishing link to " + StringUtils.shortHex(8, key) + " for delivery attempt " + entry.attempts);
            try {
                // The new link is stored right away, so later passes find it through directLinks
                // and wait until its state allows a send.
                Link newLink = this.transport.linkManager.establish(destHash);
                newLink.onRequest = (app.compose.function.Function3) (Object) new PacketCallback(this, 1);
                newLink.resourceFilter = (app.compose.function.Callback1) (Object) new LinkEventHandler(this, 2);
                newLink.keepAlive = new LinkCallback(this, 1);
                newLink.onEstablished = (app.compose.function.Function1) (Object) new LinkEventHandler(this, 3);
                newLink.onClosed = (app.compose.function.Function1) (Object) new LinkEventHandler(this, 4);
                ReentrantLock reentrantLock2 = this.lock;
                reentrantLock2.lock();
                try {
                    this.directLinks.put(key, newLink);
                } finally {
                    reentrantLock2.unlock();
                }
                return;
            } catch (Exception e) {
                // A failed start is only logged; the deadline set above paces the next try.
                this.log.invoke("lxmf: link to " + StringUtils.shortHex(8, key) + " not started: " + e.getMessage());
            }
        }
    }

    /**
     * Delivers through a propagation node in two phases. Without a propagation payload it needs
     * the recipient's shared destination and a known node entry; when both exist, the payload is
     * built on the executor while the entry sits in GENERATING. When either is missing, it counts
     * attempts and requests a path to whichever is missing. With a payload it works like
     * processDirect, but over the single propagationLink to the node, and the transfer result goes
     * to OutboundDeliveryHandler built with 2 or 3.
     */
    public final void processPropagated(DeliveryRequest entry) {
        byte[] destHash = entry.message.destinationHash;
        byte[] payload = entry.propagationPayload;
        if (payload == null) {
            ReceiptRecord shared = this.transport.getSharedDestination(destHash);
            PropagationNodeInfo propagationNodeEntry = getPropagationNodeEntry();
            if ((shared != null ? shared.destination : null) != null && propagationNodeEntry != null) {
                // the propagated form is built off the router thread
                setMessageState(entry, MessageState.GENERATING, "");
                this.executor.execute(new PropagationPackTask(this, entry, shared, propagationNodeEntry));
                return;
            }
            if (isRetryDue(entry, destHash)) {
                entry.attempts++;
                if (entry.attempts > entry.maxAttempts) {
                    // The reason names the first missing piece, since the recipient's identity is
                    // checked before the node.
                    failMessage(entry, (shared != null ? shared.destination : null) == null ? "recipient identity unknown" : "no propagation node known");
                    return;
                }
                if ((shared != null ? shared.destination : null) == null) {
                    requestPath(destHash);
                } else {
                    byte[] propagationNodeHash = getPropagationNodeHash();
                    if (propagationNodeHash != null) {
                        requestPath(propagationNodeHash);
                    }
                }
                // Waits the path wait for whichever path was requested; isRetryDue is called with
                // destHash in this branch, so a path to the recipient ends the wait early.
                updateDeliveryTimeout(entry, destHash, true);
                return;
            }
            return;
        }
        byte[] nodeHash = getPropagationNodeHash();
        // The node may have gone or been unset since the payload was built; in that case the
        // message fails at once.
        if (nodeHash == null) {
            failMessage(entry, "no propagation node known");
            return;
        }
        if (entry.attempts > entry.maxAttempts) {
            if (isRetryDue(entry, nodeHash)) {
                failMessage(entry, "max delivery attempts reached (propagated)");
                return;
            }
            return;
        }
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        Link link;
        try {
            link = this.propagationLink;
        } finally {
            reentrantLock.unlock();
        }
        if (link != null) {
            int ordinal = link.getState().ordinal();
            MessageState sending = MessageState.SENDING;
            // Same state handling as processDirect, except that a close sends no path request and
            // exhausted attempts fail here directly.
            if (ordinal != 2 && ordinal != 3) {
                if (ordinal == 4) {
                    ReentrantLock reentrantLock2 = this.lock;
                    reentrantLock2.lock();
                    try {
                        // Cleared only if it is still this link, so a newer link set in the
                        // meantime by establishPropagationLink is kept.
                        if (this.propagationLink == link) {
                            this.propagationLink = null;
                        }
                    } finally {
                        reentrantLock2.unlock();
                    }
                    if (entry.state == sending) {
                        setMessageState(entry, MessageState.OUTBOUND, "");
                    }
                    if (entry.attempts + 1 < entry.maxAttempts) {
                        updateDeliveryTimeout(entry, nodeHash, false);
                        return;
                    }
                    failMessage(entry, "propagation link closed");
                    return;
                }
            } else if (entry.state != sending) {
                String nodeHex = StringUtils.shortHex(8, ByteUtils.toHex(nodeHash));
                String linkHex = StringUtils.shortHex(8, ByteUtils.toHex(link.linkId));
                String kind = entry.resourceKind.name().toLowerCase(Locale.ROOT);
                StringBuilder builder = new StringBuilder("lxmf: starting propagation transfer of ");
                builder.append(entry.message);
                builder.append(" via ");
                builder.append(nodeHex).append(" on ").append(linkHex).append(" (");
                this.log.invoke(builder.append(kind).append(")").toString());
                setMessageState(entry, sending, "");
                byte[] bArr = entry.propagationPayload;
                Objects.requireNonNull(bArr);
                try {
                    if (entry.resourceKind == ResourceKind.PACKET) {
                        CompletableFuture proofFuture = this.transport.linkManager.send(link, bArr).result;
                        OutboundDeliveryHandler handler = new OutboundDeliveryHandler(entry, this, link, 2);
                        proofFuture.thenAccept(new ConsumerAdapter(handler, 2));
                        return;
                    }
                    CompletableFuture future = LinkResources.sendResource(this.transport.linkManager, link, bArr, null).completion;
                    OutboundDeliveryHandler handler = new OutboundDeliveryHandler(entry, this, link, 3);
                    future.thenAccept(new ConsumerAdapter(handler, 3));
                    return;
                } catch (Exception e2) {
                    String strMessage = e2.getMessage();
                    this.log.invoke("lxmf: error sending " + entry.message + " to the propagation node: " + strMessage);
                    String strMessage2 = e2.getMessage();
                    failMessage(entry, strMessage2 == null ? "send failed" : strMessage2);
                    return;
                }
            }
        } else if (isRetryDue(entry, nodeHash)) {
            entry.attempts++;
            entry.pathRequested = false;
            updateDeliveryTimeout(entry, nodeHash, false);
            if (entry.attempts < entry.maxAttempts) {
                // With a path, it opens a link to the node and leaves the send to a later pass
                // once the link is ready; without one, it requests a path and waits.
                if (this.transport.pathTable.hasPath(nodeHash)) {
                    this.log.invoke("lxmf: establishing link to propagation node " + StringUtils.shortHex(8, ByteUtils.toHex(nodeHash))
                            + " for attempt " + entry.attempts);
                    try {
                        establishPropagationLink(nodeHash);
                        return;
                    } catch (Exception e) {
                        this.log.invoke("lxmf: link to " + StringUtils.shortHex(8, ByteUtils.toHex(nodeHash)) + " not started: "
                                + e.getMessage());
                        return;
                    }
                }
                this.log.invoke("lxmf: no path to propagation node " + StringUtils.shortHex(8, ByteUtils.toHex(nodeHash)) + " for attempt "
                        + entry.attempts + ", requesting one");
                requestPath(nodeHash);
                updateDeliveryTimeout(entry, nodeHash, true);
                return;
            }
            failMessage(entry, "max delivery attempts reached (propagated)");
        }
    }

    /**
     * Finishes an entry whose transfer the propagation node accepted: the entry leaves pending and
     * becomes SENT. The future is completed directly in case SENT is not terminal for
     * setMessageState; CompletableFuture.complete does nothing if the future is already done.
     */
    public final void markHandedToPropagation(DeliveryRequest entry) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.pending.remove(entry);
        } finally {
            reentrantLock.unlock();
        }
        String text = "lxmf: " + entry.message + " handed to the propagation node";
        this.log.invoke(text);
        MessageState messageState = MessageState.SENT;
        setMessageState(entry, messageState, "");
        entry.completion.complete(messageState);
    }

    /**
     * Opens a link to the node with the propagation callbacks and makes it the current
     * propagationLink. Any earlier reference is replaced without tearing that link down, and
     * exceptions from establish reach the caller, which logs them.
     */
    public final Link establishPropagationLink(byte[] nodeHash) {
        Link linkCreateLink = this.transport.linkManager.establish(nodeHash);
        linkCreateLink.onRequest = (app.compose.function.Function3) (Object) new PacketCallback(this, 0);
        linkCreateLink.onEstablished = (app.compose.function.Function1) (Object) new LinkEventHandler(this, 0);
        linkCreateLink.onClosed = (app.compose.function.Function1) (Object) new LinkEventHandler(this, 1);
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.propagationLink = linkCreateLink;
        } finally {
            reentrantLock.unlock();
        }
        return linkCreateLink;
    }

    /**
     * A retry is due when no deadline is set yet (0, as for a new entry), when the deadline has
     * passed, or when a path was requested and the path table now has one. Example: an entry
     * waiting 12000 ms for a path becomes due as soon as the path arrives, even after 2 s.
     */
    public final boolean isRetryDue(DeliveryRequest entry, byte[] destHash) {
        return entry.deadline == 0L || System.currentTimeMillis() > entry.deadline
                || entry.pathRequested && this.transport.pathTable.hasPath(destHash);
    }

    /**
     * Sets the next deadline and recomputes maxAttempts. Path waits use getPathWaitMillis with a
     * 7000 ms floor and set pathRequested; other waits use 12 s per hop of the known path with a
     * 10000 ms floor. maxAttempts is 5 when the raw wait is at most 10 s, otherwise round(50000 /
     * wait) but at least 3: 4 hops gives 48000 ms and 3 attempts, 1 hop gives 12000 ms and 4.
     */
    public final void updateDeliveryTimeout(DeliveryRequest entry, byte[] destHash, boolean isPathWait) {
        long now = System.currentTimeMillis();
        long millis;
        if (isPathWait) {
            millis = getPathWaitMillis();
            entry.deadline = Math.max(7000L, millis) + now;
            entry.pathRequested = true;
        } else {
            NodeRouter pathTable = this.transport.pathTable;
            Announce announce = pathTable.find(destHash);
            int hops;
            if (announce != null) {
                hops = announce.hops;
            } else {
                hops = -1;
            }
            // A missing announce (-1) or a 0-hop path counts as 0 ms, so only the 10 s floor
            // applies.
            if (hops < 1) {
                millis = 0L;
            } else {
                millis = hops * 12L * 1000;
            }
            entry.deadline = Math.max(10000L, millis) + now;
        }
        entry.maxAttempts = millis > 10000L ? Math.max(3, (int) Math.round(50000.0 / millis)) : 5;
    }

    /**
     * Removes the entry from pending and moves it to FAILED, or keeps REJECTED, recording the
     * reason. An entry that is already REJECTED is left as it is, since setMessageState ignores a
     * repeated state, so neither its reason nor its callbacks change.
     */
    public final void failMessage(DeliveryRequest entry, String reason) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.pending.remove(entry);
        } finally {
            reentrantLock.unlock();
        }
        this.log.invoke("lxmf: " + entry.message + " failed: " + reason);
        MessageState rejected = MessageState.REJECTED;
        setMessageState(entry, entry.state != rejected ? MessageState.FAILED : rejected, reason);
    }

    /**
     * Records a failed sync with zero counts and the given state, then completes the caller's
     * future normally with that result, so waiters receive a SyncResult instead of an exception.
     */
    public final void failSync(CompletableFuture completion, LinkState state, String reason) {
        this.syncState = state;
        SyncResult syncResult = this.syncResult = new SyncResult(state, 0, 0, reason);
        String lowerCase = state.name().toLowerCase(Locale.ROOT);
        this.log.invoke("lxmf: sync failed: " + reason + " (" + lowerCase + ")");
        completion.complete(syncResult);
    }

    /**
     * Every entry state change in the router goes through here. Repeating the current state does
     * nothing, so the state callback fires once per change. An empty reason keeps any earlier
     * failReason, and terminal states complete the entry's future.
     */
    public final void setMessageState(DeliveryRequest entry, MessageState state, String reason) {
        if (entry.state == state) {
            return;
        }
        entry.state = state;
        if (reason.length() > 0) {
            entry.failReason = reason;
        }
        if (state == MessageState.DELIVERED) {
            System.currentTimeMillis();
        }
        ((EventSink) this.config.stateCallback).invoke(entry);
        if (state.isTerminal()) {
            entry.completion.complete(state);
        }
    }

    /**
     * Drops every map entry whose value is this exact Link object, compared by identity, from both
     * link maps; a link stored under several keys is removed under all of them. The link itself is
     * not closed here.
     */
    public final void removeLink(Link link) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            Set entries = this.directLinks.entrySet();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (entry.getValue() == link) {
                    it.remove();
                }
            }
            Set entries2 = this.inboundLinks.entrySet();
            Iterator it2 = entries2.iterator();
            while (it2.hasNext()) {
                Map.Entry entry2 = (Map.Entry) it2.next();
                if (entry2.getValue() == link) {
                    it2.remove();
                }
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Parses peer info from the app data the transport holds for the peer's destination; returns
     * null when the transport has no record.
     */
    public final PeerInfo getPeerIdentity(byte[] peer) {
        ReceiptRecord shared = this.transport.getSharedDestination(peer);
        if (shared != null) {
            return AppUtils.parsePeerInfo(shared.payload);
        }
        return null;
    }

    /**
     * Lists peers announced on the lxmf.delivery aspect in the path table, one LinkStat per
     * matching announce. Each combines the announce's hops and interface with the shared record's
     * app data, its expiry time and whether a ratchet is known. Without a shared record, the seen
     * time is 0 and hasRatchet is false.
     */
    public final ArrayList getDeliveryPeers() {
        byte[] truncatedHash = Hashes.truncatedHash("lxmf.delivery");
        Transport transport = this.transport;
        Iterable entries = transport.pathTable.announces();
        ArrayList arrayList = new ArrayList();
        for (Object obj : entries) {
            if (Arrays.equals((byte[]) ((Announce) obj).origin.aspectHash, truncatedHash)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(arrayList, 10));
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Announce announce = (Announce) arrayList.get(index);
            index++;
            ReceiptRecord shared = transport.getSharedDestination(announce.destHash);
            byte[] ratchet = null;
            PeerInfo peerInfo = AppUtils.parsePeerInfo(shared != null ? shared.payload : null);
            String key = ByteUtils.toHex(announce.destHash);
            long seenAt = shared != null ? shared.expiresAt : 0L;
            if (shared != null) {
                ratchet = shared.ratchet;
            }
            boolean hasRatchet = ratchet != null;
            int hops = announce.hops;
            String iface = announce.iface;
            String displayName = peerInfo.displayName;
            int stampCost = peerInfo.stampCost;
            arrayList2.add(new LinkStat(key, displayName, stampCost, hops, iface, seenAt, hasRatchet));
        }
        return arrayList2;
    }

    /**
     * Builds the list of propagation nodes from announces on the lxmf.propagation aspect, parsing
     * each announce's app data and skipping any whose data is missing or malformed. The result is
     * sorted by the two keys the ValueMapper comparator selects. getPropagationNodeHash takes the
     * first enabled entry in that order, so the sort decides the automatic choice.
     */
    public final List getPropagationNodes() {
        Transport transport = this.transport;
        Iterable entries = transport.pathTable.announces();
        ArrayList arrayList = new ArrayList();
        for (Object obj : entries) {
            if (Arrays.equals((byte[]) ((Announce) obj).origin.aspectHash, this.propagationAspectHash)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Announce announce = (Announce) arrayList.get(index);
            index++;
            ReceiptRecord shared = transport.getSharedDestination(announce.destHash);
            byte[] appData = shared != null ? shared.payload : null;
            byte[] destHash = announce.destHash;
            PropagationNodeInfo parsed = null;
            // app data: [_, timestamp, enabled, transfer limit, sync limit, [stamp costs], {metadata}]
            parse:
            {
                // Every break parse leaves parsed null and the node out of the list; a list
                // shorter than seven fields or a cost list shorter than three is rejected.
                if (appData == null || appData.length == 0) {
                    break parse;
                }
                LxmfFieldValue value;
                try {
                    value = new MsgPackReader(appData, 0).readObject();
                } catch (Exception e) {
                    break parse;
                }
                if (!(value instanceof ListValue)) {
                    break parse;
                }
                List fields = ((ListValue) value).items;
                if (fields.size() < 7) {
                    break parse;
                }
                Long timestamp = AppScaffold.asLong((LxmfFieldValue) fields.get(1));
                if (timestamp == null) {
                    break parse;
                }
                Object enabledValue = fields.get(2);
                if (!(enabledValue instanceof BoolValue)) {
                    break parse;
                }
                Long transferLimit = AppScaffold.asLong((LxmfFieldValue) fields.get(3));
                if (transferLimit == null) {
                    break parse;
                }
                Long syncLimit = AppScaffold.asLong((LxmfFieldValue) fields.get(4));
                if (syncLimit == null) {
                    break parse;
                }
                Object costsValue = fields.get(5);
                if (!(costsValue instanceof ListValue)) {
                    break parse;
                }
                List costs = ((ListValue) costsValue).items;
                if (costs == null || costs.size() < 3) {
                    break parse;
                }
                Long stampCost = AppScaffold.asLong((LxmfFieldValue) costs.get(0));
                if (stampCost == null) {
                    break parse;
                }
                Long stampFlexibility = AppScaffold.asLong((LxmfFieldValue) costs.get(1));
                if (stampFlexibility == null) {
                    break parse;
                }
                Long peeringCost = AppScaffold.asLong((LxmfFieldValue) costs.get(2));
                if (peeringCost == null) {
                    break parse;
                }
                Object metadataValue = fields.get(6);
                if (!(metadataValue instanceof MapValue)) {
                    break parse;
                }
                // The name is metadata key 1, accepted as UTF-8 bytes or as a string; any other
                // type, or a name that trims to empty, gives null.
                LxmfFieldValue nameValue = ((MapValue) metadataValue).findByIntKey(1L);
                String name;
                if (nameValue instanceof BinaryValue) {
                    byte[] nameBytes = ((BinaryValue) nameValue).data;
                    Charset charset = StandardCharsets.UTF_8;
                    name = new String(nameBytes, charset);
                } else if (nameValue instanceof StringValue) {
                    name = ((StringValue) nameValue).value;
                } else {
                    name = null;
                }
                String trimmed = name != null ? StringUtils.trim(name).toString() : null;
                if (trimmed != null && trimmed.length() <= 0) {
                    trimmed = null;
                }
                // The hash is copied so the entry does not share the announce's array.
                byte[] hashCopy = Arrays.copyOf(destHash, destHash.length);
                boolean enabled = ((BoolValue) enabledValue).value;
                // Hops, interface and seen time are set to -1, "" and 0 here, then replaced just
                // below with the announce's hops and interface and the record's expiresAt.
                parsed = new PropagationNodeInfo(hashCopy, timestamp, enabled, transferLimit, syncLimit,
                        (int) stampCost.longValue(), (int) stampFlexibility.longValue(), (int) peeringCost.longValue(),
                        trimmed, -1, "", 0L);
            }
            PropagationNodeInfo propagationNodeEntry;
            if (parsed != null) {
                long seenAt = shared != null ? shared.expiresAt : 0L;
                propagationNodeEntry = new PropagationNodeInfo(parsed.destHash, parsed.timebase, parsed.enabled,
                        parsed.transferLimitKb, parsed.syncLimitKb, parsed.stampCost, parsed.stampCostFlex,
                        parsed.peeringCost, parsed.name, announce.hops, announce.iface, seenAt);
            } else {
                propagationNodeEntry = null;
            }
            if (propagationNodeEntry != null) {
                arrayList2.add(propagationNodeEntry);
            }
        }
        return CollectionUtils.sortedWith(arrayList2, CompareUtils.compareBy(new ValueMapper(3), new ValueMapper(1)));
    }

    /**
     * Sets or clears the manual node choice, where null returns to automatic. When the effective
     * node changes away from an earlier one, it detaches and tears down the current propagation
     * link so the next propagated send opens a link to the new node. The array is copied, so later
     * changes by the caller do not affect the choice.
     */
    public final void setPropagationNode(byte[] destHash) {
        byte[] propagationNodeHash = getPropagationNodeHash();
        byte[] copy;
        if (destHash != null) {
            copy = Arrays.copyOf(destHash, destHash.length);
        } else {
            copy = null;
        }
        this.propagationNodeOverride = copy;
        byte[] propagationNodeHash2 = getPropagationNodeHash();
        if (propagationNodeHash != null && (propagationNodeHash2 == null || !Arrays.equals(propagationNodeHash, propagationNodeHash2))) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            Link link;
            try {
                link = this.propagationLink;
                this.propagationLink = null;
            } finally {
                reentrantLock.unlock();
            }
            if (link != null) {
                this.transport.linkManager.teardown(link);
            }
        }
        String hex;
        String shown;
        if (propagationNodeHash2 != null && (hex = ByteUtils.toHex(propagationNodeHash2)) != null) {
            shown = StringUtils.shortHex(8, hex);
        } else {
            shown = "none";
        }
        this.log.invoke("lxmf: propagation node " + shown + (this.propagationNodeOverride == null ? " (automatic)" : ""));
    }

    /**
     * Bases the wait on the largest hop count among all known announces, not on the target's own:
     * 12 s per hop, capped at 120 s. With no announces it counts one hop, so 12000 ms; a 4-hop
     * maximum gives 48000 ms, and 15 hops would give 180000, capped to 120000. Callers add the
     * 7000 ms floor.
     */
    public final long getPathWaitMillis() {
        Iterator it = this.transport.pathTable.announces().iterator();
        Integer maxHops;
        if (!it.hasNext()) {
            maxHops = null;
        } else {
            maxHops = ((Announce) it.next()).hops;
            while (it.hasNext()) {
                Integer hops = ((Announce) it.next()).hops;
                if (maxHops.compareTo(hops) < 0) {
                    maxHops = hops;
                }
            }
        }
        return Math.min((maxHops != null ? maxHops.intValue() : 1) * 12L * 1000, 120000L);
    }

    /**
     * Picks the node: a manual override first, nothing when automatic selection is off, otherwise
     * the first enabled entry in getPropagationNodes order, or null if none is enabled. Each
     * automatic call parses all propagation announces again.
     */
    public final byte[] getPropagationNodeHash() {
        Object found;
        byte[] bArr = this.propagationNodeOverride;
        if (bArr != null) {
            return bArr;
        }
        if (!this.autoPropagationNode) {
            return null;
        }
        Iterator it = getPropagationNodes().iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((PropagationNodeInfo) found).enabled) {
                break;
            }
        }
        PropagationNodeInfo propagationNodeEntry = (PropagationNodeInfo) found;
        if (propagationNodeEntry != null) {
            return propagationNodeEntry.destHash;
        }
        return null;
    }

    /**
     * Returns the parsed entry for the chosen node; an override that matches no current
     * propagation announce gives null, which keeps processPropagated from building a payload.
     */
    public final PropagationNodeInfo getPropagationNodeEntry() {
        byte[] propagationNodeHash = getPropagationNodeHash();
        if (propagationNodeHash == null) {
            return null;
        }
        for (Object obj : getPropagationNodes()) {
            PropagationNodeInfo entry = (PropagationNodeInfo) obj;
            if (Arrays.equals(entry.destHash, propagationNodeHash)) {
                return entry;
            }
        }
        return null;
    }

    public final SyncResult getSyncResult() {
        return this.syncResult;
    }

    /**
     * Unpacks bytes into a message, keeps only messages addressed to the inbound destination,
     * drops repeats by message hash and passes each new message to the configured callback. It
     * returns null when unpacking fails or the message is for another destination. A repeat
     * returns the message without calling the callback again, so the return value alone does not
     * tell it from a first delivery. Messages with an invalid signature still reach the callback;
     * signatureValid is only logged and left on the message.
     */
    public final LxmfMessage receiveMessage(byte[] packed, DeliveryMethod method, String iface) {
        UnaryFunction logger = this.log;
        LxmfMessage message;
        try {
            message = MessageCodec.unpack(packed, new SourceKeyReference(1, this, LxmRouter.class, "sourceSigPub", "sourceSigPub([B)[B", 0, 0));
        } catch (LxmfException e) {
            logger.invoke("lxmf: could not assemble message: " + e.getMessage());
            return null;
        }
        byte[] ownHash = this.inbound.hash;
        byte[] destinationHash = message.destinationHash;
        if (!Arrays.equals(destinationHash, ownHash)) {
            logger.invoke("lxmf: message for " + StringUtils.shortHex(8, ByteUtils.toHex(destinationHash)) + ", not for us");
            return null;
        }
        message.iface = iface;
        System.currentTimeMillis();
        RouterConfig routerConfig = this.config;
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        LinkedHashMap seen = this.seenMessages;
        try {
            if (seen.containsKey(ByteUtils.toHex(message.hash))) {
                return message;
            }
            seen.put(ByteUtils.toHex(message.hash), System.currentTimeMillis());
            // drop the oldest entries once the cache grows too large
            if (seen.size() > 10000) {
                Iterator iterator = seen.entrySet().iterator();
                // Example: the 10001st new hash triggers removal of the 1000 oldest, leaving 9001
                // entries.
                for (int i = 0; i < 1000; i++) {
                    if (iterator.hasNext()) {
                        iterator.next();
                        iterator.remove();
                    }
                }
            }
        } finally {
            reentrantLock.unlock();
        }
        boolean sourceKnown = message.sourceKnown;
        byte[] sourceHash = message.sourceHash;
        // An unknown sender triggers a path request, which requestPath throttles.
        if (!sourceKnown) {
            requestPath(sourceHash);
        }
        String source = StringUtils.shortHex(8, ByteUtils.toHex(sourceHash));
        String via = method.name().toLowerCase(Locale.ROOT);
        boolean signatureValid = message.signatureValid;
        int length = message.content.length;
        logger.invoke("lxmf: message " + message + " from " + source + " via " + via + " valid=" + signatureValid + " bytes=" + length);
        ((EventSink) routerConfig.messageCallback).invoke(message);
        return message;
    }

    /**
     * Takes an encrypted propagated blob, drops short inputs and exact repeats, checks that its
     * first 16 bytes name the inbound destination, and decrypts the rest with the identity and the
     * destination's ratchet keys. The plaintext, with the destination hash put back in front, is
     * the packed form receiveMessage expects. It returns a short status: too short, duplicate, not
     * for us, could not decrypt, dropped or delivered.
     */
    public final String receivePropagated(String iface, byte[] data) {
        if (data.length < 112) {
            return "too short";
        }
        // Repeats are judged on the SHA-256 of the whole blob, recorded before the destination and
        // decryption checks, so a blob that fails those checks is reported as duplicate when it
        // comes again.
        byte[] hash = Hashes.sha256(new byte[][]{data});
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            String key = ByteUtils.toHex(hash);
            LinkedHashMap seen = this.seenPropagated;
            if (seen.containsKey(key)) {
                return "duplicate";
            }
            seen.put(key, System.currentTimeMillis());
            // drop the oldest entries once the cache grows too large
            if (seen.size() > 10000) {
                Iterator iterator = seen.entrySet().iterator();
                for (int i = 0; i < 1000; i++) {
                    if (iterator.hasNext()) {
                        iterator.next();
                        iterator.remove();
                    }
                }
            }
        } finally {
            reentrantLock.unlock();
        }
        byte[] target = ArrayUtils.copyOfRange(0, 16, data);
        LxmfDestination destination = this.inbound;
        if (!Arrays.equals(target, destination.hash)) {
            return "not for us";
        }
        RnsIdentity identity = (RnsIdentity) destination.requireIdentity();
        byte[] ciphertext = ArrayUtils.copyOfRange(16, data.length, data);
        List ratchets;
        // The ratchet list is copied under the destination lock so decryption works on a fixed
        // snapshot; with no list, decryption gets an empty one.
        synchronized (destination.lock) {
            ArrayList current = destination.pending;
            ratchets = current != null ? CollectionUtils.snapshot(current) : EmptyLists.EMPTY;
        }
        f_2 result = identity.decryptWithRatchets(ratchets, ciphertext);
        if (result != null) {
            // The pair is (plaintext, ratchet index), as Transport reads it.
            byte[] plaintext = (byte[]) result.c;
            if (plaintext != null) {
                // dropped covers receiveMessage returning null, as on a failed unpack; a repeat of
                // an already accepted message is returned by receiveMessage and so counts as
                // delivered.
                if (receiveMessage(ArrayUtils.concat(destination.hash, plaintext), DeliveryMethod.PROPAGATED, iface) != null) {
                    return "delivered";
                }
                return "dropped";
            }
        }
        return "could not decrypt";
    }

    /**
     * Requests a path to destHash unless one was requested within the timeout, which is the larger
     * of 7000 ms and getPathWaitMillis. Under lock it checks and records the request time and
     * removes the entries StaleEntryFilter matches for this time and timeout, which keeps the map
     * from growing. The network request goes out after the lock is released. Example: with a 12000
     * ms timeout, a second call 5 s later returns without a request, while one 13 s later sends
     * again.
     */
    public final void requestPath(byte[] destHash) {
        long timeout = Math.max(7000L, getPathWaitMillis());
        String key = ByteUtils.toHex(destHash);
        long now = System.currentTimeMillis();
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        HashMap requests = this.pathRequests;
        try {
            Long last = (Long) requests.get(key);
            if (last != null && now - last < timeout) {
                return;
            }
            Set entries = requests.entrySet();
            IterableFilters.removeAll((Iterable) entries, new StaleEntryFilter(now, timeout, 0));
            requests.put(key, now);
        } finally {
            reentrantLock.unlock();
        }
        PathRequests.request(this.transport, destHash, timeout);
    }
}
