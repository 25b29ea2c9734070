/*
 * Finds peers on IPv6 link-local networks and receives their datagrams. adoptInterface joins a
 * multicast group derived from groupId on the discovery socket it is given, binds a unicast socket
 * and a data socket to the interface's link-local address, registers the interface and starts a
 * ReceiveTask thread for each socket. discoveryLoop checks a 32-byte token against the sender's
 * address and records new senders in peers. The data loop in ReceiveTask forwards packets only
 * from recorded peers. The interfaces map, the peers map and the recent-packet list are guarded by
 * lock, and the loops poll the volatile stopped flag.
 */
package app.directory;

import app.welrora.delivery.ValueMapper;
import app.mesh.rns.DispatchFunction;
import app.misc.CoreUtils;
import app.rnode.BackgroundTask;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class AutoInterface {

    public static final V2.g_2 LINK_LOCAL_PATTERN = new V2.g_2("fe80:[0-9a-f]*::");

    public MulticastSocket multicastSocket;
    public Thread listenerThread;
    public volatile boolean started;
    public volatile boolean stopped;
    public final String networkName;
    public final String groupId;
    public final List blockedInterfaces;
    public final List allowedInterfaces;
    public final DispatchFunction ratchetStore;
    public final L2.c_2 logger;
    public final L2.a clock;
    public final ReentrantLock lock;
    /**
     * Adopted interfaces keyed by interface name, in insertion order. The shown code reads and
     * writes it only while holding lock.
     */
    public final LinkedHashMap interfaces;
    /**
     * Peers keyed by normalized address text, so discoveryLoop and the data loop resolve the same
     * sender to one entry.
     */
    public final HashMap peers;
    public final byte[] discoveryToken;
    /**
     * History of recent data-packet hashes that ReceiveTask uses to drop repeats; guarded by lock.
     */
    public final y2.j_2 recentPackets;

    /**
     * allowedInterfaces comes from y2.v_2.c and the clock is MillisClock.CLOCK. Only the name,
     * group id, blocklist, store and logger come from the caller.
     */
    public AutoInterface(String networkName, String groupId, List blockedInterfaces, DispatchFunction ratchetStore, ValueMapper logger) {
        List allowedInterfaces = y2.v_2.c;
        MillisClock clock = MillisClock.CLOCK;
        this.networkName = networkName;
        this.groupId = groupId;
        this.blockedInterfaces = blockedInterfaces;
        this.allowedInterfaces = allowedInterfaces;
        this.ratchetStore = ratchetStore;
        this.logger = logger;
        this.clock = clock;
        this.lock = new ReentrantLock();
        this.interfaces = new LinkedHashMap();
        this.peers = new HashMap();
        x2.k_2 hash = Hashes.lazyValue;
        byte[] digest = Hashes.sha256(this.groupId.getBytes(V2.a.a));
        // Multicast group address: ff12 prefix, then bytes 2..13 of the group id hash
        byte[] token = {-1, 18, 0, 0, digest[2], digest[3], digest[4], digest[5], digest[6], digest[7], digest[8], digest[9], digest[10], digest[11], digest[12], digest[13]};
        // Twelve hash bytes plus four fixed bytes give the 16 bytes that Inet6Address.getByAddress
        // needs when adoptInterface builds the group address.
        this.discoveryToken = token;
        this.recentPackets = new y2.j_2();
    }

    /**
     * The caller supplies nif and its link-local address. If either bind throws, both sockets are
     * closed and the IOException propagates before anything is registered or any thread starts.
     */
    public final void adoptInterface(NetworkInterface nif, Inet6Address linkLocal, MulticastSocket discoverySocket) throws IOException {
        // Re-creates the address scoped to nif, so identical fe80 bytes on two interfaces still
        // bind to the right one.
        Inet6Address resolvedAddr = Inet6Address.getByAddress(null, linkLocal.getAddress(), nif);
        M2.k_2.c(resolvedAddr);
        byte[] rawAddr = linkLocal.getAddress();
        M2.k_2.e(rawAddr, "getAddress(...)");
        // The text form is normalized the same way as sender addresses in both loops, so
        // own-address checks and peer keys compare equal.
        String addrStr = CoreUtils.normalizeIPv6ZoneId(CoreUtils.formatIPv6(rawAddr));

        AdoptedInterface adopted = new AdoptedInterface(nif, resolvedAddr, addrStr);

        Inet6Address groupAddr = Inet6Address.getByAddress(null, discoveryToken, nif);
        discoverySocket.joinGroup(new InetSocketAddress(groupAddr, 29716), nif);

        // Sockets are created unbound so SO_REUSEADDR can be set before bind; the option has no
        // effect once a socket is bound.
        DatagramSocket unicastSocket = new DatagramSocket((SocketAddress) null);
        DatagramSocket dataSocket = null;
        try {
            unicastSocket.setReuseAddress(true);
            unicastSocket.bind(new InetSocketAddress(resolvedAddr, 29717));

            dataSocket = new DatagramSocket((SocketAddress) null);
            dataSocket.setReuseAddress(true);
            dataSocket.bind(new InetSocketAddress(resolvedAddr, 42671));
        } catch (IOException e) {
            unicastSocket.close();
            if (dataSocket != null) dataSocket.close();
            throw e;
        }

        adopted.unicastSocket = unicastSocket;
        adopted.dataSocket = dataSocket;

        ((Number) this.clock.invoke()).longValue();
        ReentrantLock lockDone = this.lock;
        lockDone.lock();
        try {
            // A second adoption under the same name replaces the earlier map entry.
            this.interfaces.put(nif.getName(), adopted);
        } finally {
            lockDone.unlock();
        }

        // The unicast thread runs discoveryLoop with this interface as its default. The data
        // thread runs the data loop. Both start only after the interface is in the map.
        ArrayList threads = adopted.threads;
        threads.add(startThread("auto-uni-" + nif.getName(), new ReceiveTask(this, unicastSocket, adopted, 0)));
        threads.add(startThread("auto-data-" + nif.getName(), new ReceiveTask(this, dataSocket, adopted, 1)));

        String name = nif.getName();
        this.logger.invoke("auto " + networkName + ": adopted " + name + " " + addrStr);
    }

    /**
     * Blocks on receive until the socket fails. With a non-null defaultIface no interface lookup
     * is done. Otherwise the interface whose index equals the sender's scope id is used.
     */
    public final void discoveryLoop(DatagramSocket discoverySocket, AdoptedInterface defaultIface) {
        // The buffer is reused for every receive. Datagrams longer than 1024 bytes are truncated,
        // and only the first 32 bytes are copied out.
        byte[] buffer = new byte[1024];
        while (!stopped) {
            DatagramPacket packet = new DatagramPacket(buffer, 1024);
            try {
                discoverySocket.receive(packet);
            } catch (Exception e) {
                // After stopped is set, a failing receive ends the loop without logging. In every
                // case the loop returns and is not restarted.
                if (!stopped) {
                    logger.invoke("auto " + networkName + ": discovery socket closed: " + e.getMessage());
                }
                return;
            }

            // A 20-byte packet, for example, is ignored before any address work.
            if (packet.getLength() < 32) continue;

            InetAddress senderRaw = packet.getAddress();
            Inet6Address senderAddr = senderRaw instanceof Inet6Address ? (Inet6Address) senderRaw : null;
            if (senderAddr == null) continue;

            byte[] senderBytes = senderAddr.getAddress();
            M2.k_2.e(senderBytes, "getAddress(...)");
            String senderAddrStr = CoreUtils.normalizeIPv6ZoneId(CoreUtils.formatIPv6(senderBytes));

            byte[] receivedToken = Arrays.copyOf(buffer, 32);
            M2.k_2.e(receivedToken, "copyOf(...)");
            // The expected token depends on both groupId and the sender's address, so a token sent
            // from a different address does not match.
            byte[] expectedToken = CoreUtils.packIdentifiers(groupId, senderAddrStr);
            if (!Arrays.equals(receivedToken, expectedToken)) {
                logger.invoke("auto " + networkName + ": peering packet from " + senderAddrStr + " with a wrong token");
                continue;
            }

            AdoptedInterface useIface = defaultIface;
            if (useIface == null) {
                ReentrantLock lockFind = lock;
                lockFind.lock();
                try {
                    // Prefer the interface matching the sender's scope id, else the first adopted one
                    int scopeId = senderAddr.getScopeId();
                    if (scopeId > 0) {
                        for (Object candidate : interfaces.values()) {
                            if (((AdoptedInterface) candidate).networkInterface.getIndex() == scopeId) {
                                useIface = (AdoptedInterface) candidate;
                                break;
                            }
                        }
                        if (useIface == null) {
                            useIface = (AdoptedInterface) y2.m_2.S(interfaces.values());
                        }
                    } else {
                        useIface = (AdoptedInterface) y2.m_2.S(interfaces.values());
                    }
                } finally { lockFind.unlock(); }
                // With no adopted interfaces there is nothing to attach the peer to, so the packet
                // is dropped.
                if (useIface == null) continue;
            }

            // The time is read before locking so the clock call is not made while holding lock.
            long now = ((Number) clock.invoke()).longValue();
            ReentrantLock lockDone = lock;
            lockDone.lock();
            try {
                // Own address check: skip if sender is our interface address
                boolean isOwnAddr = false;
                for (Object iface : interfaces.values()) {
                    if (((AdoptedInterface) iface).address.equals(senderAddrStr)) { isOwnAddr = true; break; }
                }
                // Each early exit unlocks explicitly. The catch unlocks only when an exception is
                // thrown, so every path releases the lock exactly once.
                if (isOwnAddr) { lockDone.unlock(); continue; }

                PeerEntry existing = (PeerEntry) peers.get(senderAddrStr);
                // A known sender only gets its lastHeardMs refreshed and is not logged again, so
                // repeated discovery packets stay quiet.
                if (existing != null) {
                    existing.lastHeardMs = now;
                    lockDone.unlock();
                    continue;
                }

                // Scopes the sender to the chosen interface. If that fails, the unscoped address
                // from the packet is kept.
                try {
                    senderAddr = Inet6Address.getByAddress(null, senderAddr.getAddress(), useIface.networkInterface);
                } catch (Exception e) {
                }
                M2.k_2.c(senderAddr);
                String device = useIface.networkInterface.getName();
                M2.k_2.e(device, "getName(...)");
                peers.put(senderAddrStr, new PeerEntry(senderAddr, device, now));
            } catch (Throwable th2) {
                lockDone.unlock();
                throw th2;
            }
            lockDone.unlock();
            // Logged after unlocking so the logger runs outside the critical section.
            logger.invoke("auto " + networkName + ": peer " + senderAddrStr + " added on " + useIface.networkInterface.getName());
        }
    }

    /**
     * Daemon threads do not keep the JVM alive. The block is wrapped in BackgroundTask together
     * with this instance and the thread name.
     */
    public final Thread startThread(String threadName, L2.a block) {
        Thread t = new Thread(new BackgroundTask(block, this, threadName, 1), threadName);
        t.setDaemon(true);
        t.start();
        return t;
    }
}
