/*
 * Runs zero-configuration IPv6 discovery and delivery over each usable link-local network
 * interface. start acquires a Wi-Fi multicast lock and binds one shared discovery socket. It hands
 * every interface that passes the filters to the shared state object through adoptInterface. Only
 * if at least one is adopted does it mark that state started and launch its discovery and job
 * threads. sendPacket then unicasts each outgoing frame to every known peer, through the data
 * socket of the interface the peer was seen on. The peer and interface counts and snapshots taken
 * here are read under the state's lock.
 */
package app.mesh.rns;

import app.directory.ActionDispatcher;
import app.directory.AdoptedInterface;
import app.directory.PeerEntry;
import app.welrora.delivery.BackgroundTask;
import app.welrora.delivery.ValueMapper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Zero-config IPv6 peer discovery for Selrelix: multicast discovery and unicast
 * data on each adopted link-local IPv6 interface.
 */
public final class AutoInterface extends FramedInterface implements MeshInterface {

    /**
     * Used only to reach the application-level Wi-Fi service when start acquires the multicast
     * lock.
     */
    public final Context context;
    /**
     * Holds the lock start acquired; null when none was obtained or after a failed start released
     * it.
     */
    public WifiManager.MulticastLock multicastLock;

    /**
     * Shared state behind the methods here: started and stopped flags, lock, peer and interface
     * maps, sockets and logger; the DispatchFunction passed in receives this instance.
     */
    public final app.directory.AutoInterface state = new app.directory.AutoInterface(
            "auto_rns_0",
            "selrelix",
            y2.o_2.h(new String[]{"lo", "dummy0"}),
            new DispatchFunction(this, 0),
            new ValueMapper(5));

    public AutoInterface(final Context context) {
        super("auto_rns_0");
        this.context = context;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final boolean isOnline() {
        return state.started;
    }

    @Override
    public final int getBitrate() {
        return 0;
    }

    /**
     * Fixed payload limit reported to the mesh; sendPacket itself never checks data length against
     * it.
     */
    @Override
    public final int getMtu() {
        return 1196;
    }

    /** Adopted interface names. */
    public final java.util.List getInterfaceNames() {
        // The key set is read while holding the shared lock, so it is not read while another
        // thread changes the map.
        final ReentrantLock lock = state.lock;
        lock.lock();
        try {
            return y2.m_2.a0((Iterable) state.interfaces.keySet());
        } finally {
            lock.unlock();
        }
    }

    /** Number of currently known peers. */
    public final int getPeerCount() {
        final ReentrantLock lock = state.lock;
        lock.lock();
        try {
            return state.peers.size();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void setCallback(final PacketListener listener) {
        this.callback = listener;
    }

    @Override
    public final Object sendPacket(final byte[] data, final kotlin.coroutines.Continuation continuation) {
        // Not started, or start found no usable interface: failure text is returned and nothing is
        // sent.
        if (!state.started) {
            return "autointerface offline";
        }
        final app.directory.AutoInterface peer = state;
        final ReentrantLock lock = peer.lock;
        lock.lock();
        final int size;
        try {
            size = peer.peers.size();
        } finally {
            lock.unlock();
        }
        if (size == 0) {
            // No peers yet is not treated as a failure.
            return null;
        }
        boolean sent = false;
        if (peer.started) {
            // Snapshot each peer with the adopted interface it was seen on.
            final ArrayList<Pair<PeerEntry, AdoptedInterface>> targets;
            // Pairs are built under the lock and the sends happen after it is released, so
            // blocking socket I/O never holds the lock other threads need.
            lock.lock();
            try {
                final Collection<PeerEntry> peers = peer.peers.values();
                targets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(peers, 10));
                for (final PeerEntry entry : peers) {
                    // A peer whose device is no longer adopted gets a null interface here and is
                    // skipped in the send loop.
                    targets.add(new Pair<>(entry, (AdoptedInterface) peer.interfaces.get(entry.device)));
                }
            } finally {
                lock.unlock();
            }
            for (final Pair<PeerEntry, AdoptedInterface> target : targets) {
                final PeerEntry entry = target.getFirst();
                final AdoptedInterface adopted = target.getSecond();
                if (adopted != null) {
                    final DatagramSocket socket = adopted.dataSocket;
                    if (socket == null) {
                        continue;
                    }
                    try {
                        // Unicast to the peer's address on the fixed data port 42671; a single
                        // success anywhere makes the whole call succeed.
                        socket.send(new DatagramPacket(data, data.length, entry.address, 42671));
                        sent = true;
                    } catch (Exception e) {
                        // Send errors are logged only while the state is not stopped; either way
                        // the loop moves on to the next peer.
                        if (!peer.stopped) {
                            peer.logger.invoke("auto " + peer.networkName + ": send to "
                                    + entry.address.getHostAddress() + " failed: " + e.getMessage());
                        }
                    }
                }
            }
        }
        // Example: three peers where two sends throw and one succeeds return null; all three
        // failing or lacking a socket return the error text.
        return sent ? (String)null : "no peer took the packet";
    }

    @Override
    public final Unit start() throws IOException {
        // Calling start while already started does nothing and just returns Unit.
        final boolean started = state.started;
        final Unit result = Unit.INSTANCE;
        if (!started) {
            try {
                final Object systemService = context.getApplicationContext().getSystemService("wifi");
                final WifiManager manager;
                if (systemService instanceof WifiManager) {
                    manager = (WifiManager) systemService;
                } else {
                    manager = null;
                }
                WifiManager.MulticastLock lock;
                // Not reference-counted, so the single release on the failure paths frees it.
                if (manager != null && (lock = manager.createMulticastLock("talrofen-rns-auto")) != null) {
                    lock.setReferenceCounted(false);
                    lock.acquire();
                } else {
                    lock = null;
                }
                this.multicastLock = lock;
            } catch (Exception e) {
                Log.w("RnsAuto", "multicast lock not acquired: " + e.getMessage());
            }
            final app.directory.AutoInterface core = state;
            List<NetworkInterface> interfaces = Collections.emptyList();
            // Cleared before adoption so that sendPacket logs failed sends again after an earlier
            // stop.
            core.stopped = false;
            try {
                final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                if (networkInterfaces != null) {
                    interfaces = Collections.list(networkInterfaces);
                }
            } catch (Exception e) {
                core.logger.invoke("auto " + core.networkName + ": cannot list interfaces: " + e);
            }
            // Shared discovery socket on the IPv6 wildcard address.
            final MulticastSocket socket = new MulticastSocket(null);
            try {
                // Address reuse must be set before bind to take effect on the discovery port
                // 29716.
                socket.setReuseAddress(true);
                socket.bind(new InetSocketAddress(InetAddress.getByName("::"), 29716));
            } catch (IOException | RuntimeException e) {
                socket.close();
                try {
                    final WifiManager.MulticastLock held = this.multicastLock;
                    if (held != null && held.isHeld()) {
                        held.release();
                    }
                } catch (Exception ignored) {
                }
                this.multicastLock = null;
                throw e;
            }
            for (final NetworkInterface ni : interfaces) {
                try {
                    final String interfaceName = ni.getName();
                    // Interfaces are filtered in this order: loopback names, the blocked list, the
                    // allow list when it is non-empty, down state, loopback flag, then the need
                    // for a link-local IPv6 address.
                    if (!interfaceName.equals("lo") && !interfaceName.equals("lo0")) {
                        if (core.blockedInterfaces.contains(interfaceName)) {
                            continue;
                        }
                        final List allowed = core.allowedInterfaces;
                        // An empty allow list admits every name not blocked; with an allow list of
                        // [wlan0], eth0 is skipped.
                        if (!allowed.isEmpty() && !allowed.contains(interfaceName)) {
                            continue;
                        }
                        if (ni.isUp()) {
                            if (ni.isLoopback()) {
                                continue;
                            }
                            final ArrayList<InetAddress> addresses = Collections.list(ni.getInetAddresses());
                            final ArrayList<Inet6Address> ipv6Addresses = new ArrayList<>();
                            for (final InetAddress address : addresses) {
                                if (address instanceof Inet6Address) {
                                    ipv6Addresses.add((Inet6Address) address);
                                }
                            }
                            // First link-local IPv6 address of the interface.
                            Inet6Address linkLocal = null;
                            // Only the first link-local address found is used; global IPv6 and all
                            // IPv4 addresses are ignored.
                            for (final Inet6Address address : ipv6Addresses) {
                                if (address.isLinkLocalAddress()) {
                                    linkLocal = address;
                                    break;
                                }
                            }
                            if (linkLocal != null) {
                                core.adoptInterface(ni, linkLocal, socket);
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception from one interface is logged, and the loop goes on to the next
                    // interface.
                    core.logger.invoke("auto " + core.networkName + ": could not adopt " + ni.getName() + ": " + e);
                }
            }
            // Nothing was adopted, so the socket and lock are undone and started stays false; a
            // later start call retries from scratch.
            if (core.interfaces.isEmpty()) {
                socket.close();
                core.logger.invoke("auto " + core.networkName
                        + ": no usable network interface with a link-local IPv6 address");
                Log.w("RnsAuto", "AutoInterface not started: no link-local IPv6 address (WiFi off?)");
                try {
                    WifiManager.MulticastLock held = this.multicastLock;
                    if (held != null) {
                        if (!held.isHeld()) {
                            held = null;
                        }
                        if (held != null) {
                            held.release();
                        }
                    }
                } catch (Exception ignored) {
                }
                this.multicastLock = null;
            } else {
                // started is set only on this path, after at least one adoption, so isOnline and
                // sendPacket turn on together with the threads.
                core.multicastSocket = socket;
                core.started = true;
                core.startThread("auto-disc", (L2.a) (Object) new ActionDispatcher(0, core, socket));
                // Only the job thread's handle is kept in listenerThread; the discovery thread's
                // handle is not stored.
                core.listenerThread = core.startThread("auto-jobs", new BackgroundTask(core, 5));
                core.logger.invoke("auto " + core.networkName + ": online on " + core.interfaces.keySet()
                        + " group " + core.groupId);
            }
        }
        return result;
    }

}
