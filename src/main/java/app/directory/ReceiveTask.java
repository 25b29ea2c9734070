/*
 * Runs the receive loop for one socket of an adopted interface, on a thread created by
 * AutoInterface.startThread. Mode 0 hands control to discoveryLoop with this interface as the
 * default. Any other mode reads datagrams and keeps only those from addresses already in
 * owner.peers, refreshing each peer's lastHeardMs. It drops repeats seen within the last 750 ms
 * and passes the rest to owner.ratchetStore. The loop ends when receive fails, or after a receive
 * once stopped is set. Peers and the recent-packet list share owner.lock.
 */
package app.directory;

import app.misc.CoreUtils;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

public final class ReceiveTask implements L2.a {
    public final int mode;
    public final AutoInterface owner;
    public final DatagramSocket socket;
    public final AdoptedInterface iface;

    public ReceiveTask(AutoInterface owner, DatagramSocket socket, AdoptedInterface iface, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.socket = socket;
        this.iface = iface;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                owner.discoveryLoop(socket, iface);
                return x2.n_2.a;
            default: {
                AutoInterface autoInterface = this.owner;
                DatagramSocket datagramSocket = this.socket;
                AdoptedInterface adoptedInterface = this.iface;
                // The 65535-byte buffer is reused across receives, and larger datagrams are
                // truncated. Each packet's bytes must be copied out before the next receive
                // overwrites them.
                byte[] buffer = new byte[65535];
                while (true) {
                    if (autoInterface.stopped) {
                        return x2.n_2.a;
                    }
                    DatagramPacket packet = new DatagramPacket(buffer, 65535);
                    try {
                        datagramSocket.receive(packet);
                    } catch (Exception e) {
                        if (!autoInterface.stopped) {
                            String name = adoptedInterface.networkInterface.getName();
                            autoInterface.logger.invoke("auto " + autoInterface.networkName + ": data socket on " + name
                                    + " closed: " + e.getMessage());
                        }
                        return x2.n_2.a;
                    }
                    InetAddress address = packet.getAddress();
                    Inet6Address sender = address instanceof Inet6Address ? (Inet6Address) address : null;
                    if (sender == null) {
                        continue;
                    }
                    V2.g_2 linkLocalPattern = AutoInterface.LINK_LOCAL_PATTERN;
                    byte[] senderBytes = sender.getAddress();
                    M2.k_2.e(senderBytes, "getAddress(...)");
                    // Formatted and normalized exactly as in discoveryLoop, so the string matches
                    // the keys stored in peers.
                    String senderAddr = CoreUtils.normalizeIPv6ZoneId(CoreUtils.formatIPv6(senderBytes));
                    PeerEntry known = null;
                    ReentrantLock peerLock = autoInterface.lock;
                    peerLock.lock();
                    try {
                        // Lookup and refresh happen in one locked step. Datagrams from unknown
                        // senders are dropped without copying their data.
                        PeerEntry peer = (PeerEntry) autoInterface.peers.get(senderAddr);
                        if (peer != null) {
                            peer.lastHeardMs = ((Number) autoInterface.clock.invoke()).longValue();
                            known = peer;
                        }
                    } finally {
                        peerLock.unlock();
                    }
                    boolean isPeer = known != null;
                    if (isPeer) {
                        byte[] data = Arrays.copyOf(buffer, packet.getLength());
                        M2.k_2.e(data, "copyOf(...)");
                        y2.j_2 recent = autoInterface.recentPackets;
                        // The hash is computed before locking to keep the critical section short.
                        byte[] hash = Hashes.sha256(new byte[][]{data});
                        long now = ((Number) autoInterface.clock.invoke()).longValue();
                        boolean duplicate = false;
                        ReentrantLock recentLock = autoInterface.lock;
                        recentLock.lock();
                        try {
                            // Forget hashes older than 750 ms, then drop the packet if its hash is still remembered
                            while (!recent.isEmpty()
                                    && now - ((Number) ((x2.f_2) recent.first()).d).longValue() > 750L) {
                                recent.removeFirst();
                            }
                            // A linear scan over the remaining entries. For example, a hash stored
                            // at 1000 makes a copy arriving at 1600 a duplicate (600 ms). A copy
                            // arriving at 1800 finds the entry already evicted (800 ms) and is
                            // delivered.
                            Iterator iterator = recent.iterator();
                            while (iterator.hasNext()) {
                                if (Arrays.equals((byte[]) ((x2.f_2) iterator.next()).c, hash)) {
                                    duplicate = true;
                                    break;
                                }
                            }
                            // New hashes go to the tail, so the head holds the oldest entry and
                            // the eviction loop can stop at the first recent one. Entries are then
                            // removed from the head while recent.j is above 48.
                            if (!duplicate) {
                                recent.addLast(new x2.f_2(hash, Long.valueOf(now)));
                                while (recent.j > 48) {
                                    recent.removeFirst();
                                }
                            }
                        } finally {
                            recentLock.unlock();
                        }
                        if (!duplicate) {
                            // Called outside the lock so a slow handler does not hold up discovery
                            // or other receive threads.
                            autoInterface.ratchetStore.invoke(data);
                        }
                    }
                }
            }
        }
    }
}
