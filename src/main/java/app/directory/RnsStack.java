package app.directory;

import android.util.Log;

import app.util.Settings;
import app.welrora.delivery.LxmRouter;
import app.welrora.delivery.OutboundRunnable;
import app.welrora.delivery.RouterConfig;
import app.welrora.delivery.ValueMapper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * The RNS stack: the Reticulum core ({@link NodeCore}) and the LXMF router on it. The router's
 * lxmf.delivery destination is this node's identity; it is announced on start and then every
 * {@link #startPeriodicAnnounce} interval. Ratchets the router makes are kept in the settings
 * ("lxmf_ratchets", "lxmf_ratchets_latest_ms", written by NodeInboundHandler mode 0) and handed
 * back to the router when the stack is built again.
 */
public final class RnsStack extends NodeCore {
    /** The LXMF router (LxmRouter), under the two names the screens read. */
    public final LxmRouter lxmfRouter;
    public final LxmRouter router;
    public final String displayName;
    /** The link lifetime start() was given, in ms. */
    public volatile long linkLifetimeMs;
    private ScheduledFuture announceTask;

    /**
     * @param stateCallback   Function1 of DeliveryRequest, called on every message state change
     * @param messageCallback Function1 of LxmfMessage, called once per received message
     */
    public RnsStack(RnsIdentity identity, Settings settings, Function0 interfaceProvider, X2.w_2 scope,
            String displayName, Object stateCallback, Object messageCallback) {
        super(identity, settings, interfaceProvider, scope);
        this.displayName = displayName == null ? "" : displayName;
        List<byte[]> ratchets = new ArrayList<>();
        String stored = settings.get("lxmf_ratchets");
        if (stored != null) {
            for (String hex : stored.split(",")) {
                byte[] key = fromHex(hex.trim());
                if (key != null && key.length == 32) {
                    ratchets.add(key);
                }
            }
        }
        long latest = 0L;
        String latestText = settings.get("lxmf_ratchets_latest_ms");
        if (latestText != null) {
            try {
                latest = Long.parseLong(latestText.trim());
            } catch (NumberFormatException e) {
                latest = 0L;
            }
        }
        RouterConfig config = new RouterConfig(identity, this.displayName, new ValueMapper(14), stateCallback,
                messageCallback, ratchets, latest, new NodeInboundHandler(this, 0));
        LxmRouter lxm = new LxmRouter(this.node, config);
        this.lxmfRouter = lxm;
        this.router = lxm;
    }

    /** Starts the node's timer and maintenance, the router's jobs, and announces once. */
    public void start(long linkLifetimeMs) {
        this.linkLifetimeMs = linkLifetimeMs;
        startNode();
        this.lxmfRouter.scheduler = this.node.scheduler;
        this.lxmfRouter.scheduleJobs();
        // LXMF's job loop: a pass every 4 s sends what is due again (a deadline passed, a requested path came).
        this.node.scheduler.scheduleWithFixedDelay(new OutboundRunnable(this.lxmfRouter, 0), 4000L, 4000L, TimeUnit.MILLISECONDS);
        announce();
    }

    /** Stops announcing and the node's timer. */
    public void stop() {
        synchronized (this) {
            if (announceTask != null) {
                announceTask.cancel(false);
                announceTask = null;
            }
        }
        stopNode();
    }

    /** This node's LXMF address: the lxmf.delivery destination hash in hex. */
    public String lxmfAddress() {
        return ByteUtils.toHex(this.identity.destinationHash());
    }

    /**
     * "" chooses the propagation node automatically, "none" uses none, anything else is the hex
     * destination hash of the node to use (ignored, with a log line, when it is not 16 bytes).
     */
    public void setPropagationNode(String value) {
        String v = value == null ? "" : value.trim();
        LxmRouter lxm = this.lxmfRouter;
        if (v.isEmpty()) {
            lxm.autoPropagationNode = true;
            lxm.setPropagationNode(null);
        } else if (v.equalsIgnoreCase("none")) {
            lxm.autoPropagationNode = false;
            lxm.setPropagationNode(null);
        } else {
            byte[] hash = fromHex(v);
            if (hash == null || hash.length != 16) {
                Log.w("RnsStack", "propagation node " + v + " is not a 16-byte hex hash");
                return;
            }
            lxm.setPropagationNode(hash);
        }
    }

    /**
     * The satellite links' policy (the gateway settings' satellite list, syncKeysTask): the Iridium
     * interfaces carry announces only for the listed addresses and this node's, and a packet that
     * arrives over them counts extraHops more hops (Transport's interface modes; the entry keeps
     * intervalMs).
     */
    public void applyPaidLinkPolicy(List<byte[]> addresses, int extraHops, long intervalMs) {
        ArrayList<byte[]> allowed = new ArrayList<>(addresses);
        allowed.add(this.identity.destinationHash());
        PathEntry policy = new PathEntry(extraHops, intervalMs, allowed);
        this.node.lock.lock();
        try {
            this.node.interfaceModes.put("iridium_rns_0", policy);
            this.node.interfaceModes.put("iridium9704_rns_0", policy);
        } finally {
            this.node.lock.unlock();
        }
    }

    /** Announces now and then every intervalMs; 0 or less stops the periodic announce. */
    public void startPeriodicAnnounce(long intervalMs) {
        synchronized (this) {
            if (announceTask != null) {
                announceTask.cancel(false);
                announceTask = null;
            }
            ScheduledExecutorService timer = this.node.scheduler;
            if (intervalMs > 0 && timer != null && !timer.isShutdown()) {
                announceTask = timer.scheduleAtFixedRate(this::announce, intervalMs, intervalMs, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * Sends the lxmf.delivery announce on every interface: public key (64), name hash (10),
     * random hash (5 random bytes and the time in seconds, 5 bytes), Ed25519 signature over the
     * destination hash, those fields and the app data, then the app data: the LXMF
     * [display name, stamp cost] list (no stamp cost).
     */
    public void announce() {
        try {
            RnsIdentity id = this.identity;
            byte[] destHash = id.destinationHash();
            byte[] publicKey = id.keyMaterial;
            byte[] nameHash = Hashes.truncatedHash("lxmf.delivery");
            byte[] randomHash = new byte[10];
            byte[] random = new byte[5];
            RnsIdentity.random.nextBytes(random);
            System.arraycopy(random, 0, randomHash, 0, 5);
            long seconds = System.currentTimeMillis() / 1000L;
            for (int i = 0; i < 5; i++) {
                randomHash[9 - i] = (byte) (seconds >>> (8 * i));
            }
            byte[] appData = ByteFormat.serialize(new ListValue(
                    new BytesValue(this.displayName.getBytes(StandardCharsets.UTF_8)), NilValue.INSTANCE));
            ByteArrayOutputStream signed = new ByteArrayOutputStream();
            signed.write(destHash);
            signed.write(publicKey);
            signed.write(nameHash);
            signed.write(randomHash);
            signed.write(appData);
            byte[] signature = id.sign(signed.toByteArray());
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(publicKey);
            data.write(nameHash);
            data.write(randomHash);
            data.write(signature);
            data.write(appData);
            // header 1, no context flag, broadcast, SINGLE destination, ANNOUNCE packet
            byte[] raw = new Packet(0, 0, 0, 0, 1, 0, destHash, 0, data.toByteArray(), 0).pack();
            for (Object ifaceId : this.settings.interfaceIds()) {
                this.node.transmit((String) ifaceId, raw);
            }
        } catch (java.io.IOException | RuntimeException e) {
            Log.w("RnsStack", "announce failed: " + e);
        }
    }

    private static byte[] fromHex(String hex) {
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
