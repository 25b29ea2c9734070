/*
 * Packs many small, unrelated jobs into one callable: the constructor stores an integer id and a
 * target, and invoke() switches on the id, casts the target to the type that branch expects and
 * runs that branch. A target of the wrong type for its id fails with ClassCastException, and any
 * id not matched treats the target as an ArrayList. Branches run only for their effect return
 * x2.n_2.a. The longest branches close an MQTT client with bounded retries and run an
 * auto-interface loop that announces, expires peers and re-peers them until stopped.
 */
package app.welrora.delivery;

import app.directory.ActionDispatcher;
import app.directory.AdoptedInterface;
import app.directory.AutoInterface;
import app.directory.BinaryValue;
import app.directory.ByteUtils;
import app.directory.CloseUtils;
import app.directory.ListValue;
import app.directory.LxmfFieldValue;
import app.directory.NilValue;
import app.directory.PeerEntry;
import app.directory.PublicKeyHolder;
import app.directory.RnsIdentity;

import app.ui2.Downloading;
import app.ui2.NotifyGatewayDelayedTask;
import app.ui2.TextHelpers;

import app.dispatch.PositionCache;

import app.mesh.rns.ErrorHandler;

import app.misc.CoreUtils;

import app.orbit.TleRepository;

import app.rnode.RNodeBleLink;

import app.store.PreferenceKeys;

import app.transport.spp.Destination;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.NetworkInterface;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import net.talrofen.android.crypto.SecureKeyStore;

import org.eclipse.paho.client.mqttv3.IMqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;

import android.bluetooth.BluetoothGatt;

public final class BackgroundTask implements L2.a {
    public final int taskId;
    public final Object target;
    public BackgroundTask(Object obj, int i) { this.taskId = i; this.target = obj; }
    @Override
    public final Object invoke() {
        switch (this.taskId) {
            case 0: {
                // An empty display name is packed as NilValue rather than as zero bytes; the list
                // of name, NilValue and a ListValue of y2.v_2.c goes through ByteUtils.packValue,
                // and the packed result is returned.
                String displayName = (String) ((RouterConfig) this.target).displayName;
                return ByteUtils.packValue(new ListValue(new LxmfFieldValue[]{displayName.length() == 0 ? NilValue.INSTANCE : new BinaryValue(displayName.getBytes(V2.a.a)), NilValue.INSTANCE, new ListValue(y2.v_2.c)}));
            }
            case 1:
                DeliveryRequest request = (DeliveryRequest) this.target;
                return Boolean.valueOf(request.state == MessageState.CANCELLED);
            case 2:
                IMqttClient paho = (IMqttClient) this.target;
                // A polite disconnect with a 1000 ms quiesce is tried first while connected; any
                // Throwable is handed to app.support.E.n and swallowed, so closing still proceeds.
                if (paho.isConnected()) {
                    try {
                        paho.disconnect(1000);
                    } catch (Throwable th) {
                        app.support.E.n(th);
                    }
                }
                // close() is tried at most 60 times; after each MqttException the client is
                // forcibly disconnected if still connected and the thread sleeps 500 ms, so a
                // client that never closes costs about 60 × 500 = 30000 ms before the loop gives
                // up.
                int counter = 0;
                while (true) {
                    if (counter < 60) {
                        try {
                            paho.close();
                            break;
                        } catch (MqttException e) {
                            if (paho.isConnected()) {
                                try {
                                    paho.disconnectForcibly(0, 1000);
                                } catch (Throwable th2) {
                                    app.support.E.n(th2);
                                }
                            }
                            try {
                                // Thread.sleep clears the interrupt status when it throws, so the
                                // caller learns of the interruption only from the exception
                                // rethrown below.
                                Thread.sleep(500L);
                            } catch (InterruptedException interrupted) {
                                // the interruption propagates unchecked
                                throw BackgroundTask.<RuntimeException>sneakyThrow(interrupted);
                            }
                            counter++;
                        }
                    } else {
                        // Reached after the sixtieth failed close: only a warning is logged, and
                        // invoke returns normally.
                        TextHelpers.logWarning("Could not close MQTT client ", paho.getClientId(), "PahoClients");
                        break;
                    }
                }
                return x2.n_2.a;
            case 3:
                RNodeBleLink bleLink = (RNodeBleLink) this.target;
                // No dead-link report is made while closing is set, and none is made when no
                // onDisconnect handler is set.
                if (!bleLink.closing) {
                    ErrorHandler errorHandler = bleLink.onDisconnect;
                    if (errorHandler != null) {
                        errorHandler.invoke("BLE link dead: Android refuses every operation");
                    }
                }
                return x2.n_2.a;
            case 4:
                SecureRandom secureRandom = RnsIdentity.random;
                return CloseUtils.fromPublicKey((byte[]) ((PublicKeyHolder) this.target).publicKey);
            case 5: {
                // Announces on every adopted interface, expires silent peers and re-peers the others
                AutoInterface autoInterface = (AutoInterface) this.target;
                // Starting lastAnnounce at 0 lets the first pass announce at once whenever the
                // clock reads 1600 or more, while lastPeerCheck starts at the current reading, so
                // the first peer check waits at least 4000 clock units.
                long lastAnnounce = 0L;
                long lastPeerCheck = ((Number) autoInterface.clock.invoke()).longValue();
                // Runs until stopped is set or the sleep at the bottom is interrupted; with a 200
                // ms sleep per pass, the 1600 and 4000 intervals are met to within about one pass.
                while (!autoInterface.stopped) {
                    long now = ((Number) autoInterface.clock.invoke()).longValue();
                    if (now - lastAnnounce >= 1600) {
                        // Only the snapshot of interfaces is taken under the lock; the sends below
                        // run with it released, so a slow socket never holds the lock.
                        ReentrantLock lock = autoInterface.lock;
                        lock.lock();
                        List entries;
                        try {
                            entries = y2.m_2.a0((Iterable) autoInterface.interfaces.values());
                        } finally {
                            lock.unlock();
                        }
                        for (Object next : entries) {
                            AdoptedInterface localInterface = (AdoptedInterface) next;
                            try {
                                // Each interface sends a token packed from groupId and its own
                                // address to discoveryToken, scoped to that network interface, on
                                // port 29716; an interface without a data socket is skipped, and a
                                // bad address or a send error lands in the catch.
                                byte[] announceToken = CoreUtils.packIdentifiers(autoInterface.groupId, localInterface.address);
                                Inet6Address byAddress = Inet6Address.getByAddress((String) null, autoInterface.discoveryToken, localInterface.networkInterface);
                                DatagramSocket dataSocket = localInterface.dataSocket;
                                if (dataSocket != null) {
                                    dataSocket.send(new DatagramPacket(announceToken, announceToken.length, byAddress, 29716));
                                }
                            } catch (Exception e2) {
                                // Failures are logged only while not stopped, so errors raised
                                // after stop stay silent.
                                if (!autoInterface.stopped) {
                                    autoInterface.logger.invoke(TextHelpers.newBuilderFive("auto ", autoInterface.networkName, ": announce on ", localInterface.networkInterface.getName(), " failed: ").append(e2.getMessage()).toString());
                                }
                            }
                        }
                        lastAnnounce = now;
                    }
                    if (now - lastPeerCheck >= 4000) {
                        long checkTime = ((Number) autoInterface.clock.invoke()).longValue();
                        ArrayList reversePeers = new ArrayList();
                        ArrayList timedOut = new ArrayList();
                        ReentrantLock lock2 = autoInterface.lock;
                        lock2.lock();
                        HashMap interfacesSnapshot;
                        try {
                            Iterator peerIterator = autoInterface.peers.entrySet().iterator();
                            while (peerIterator.hasNext()) {
                                Map.Entry peerEntry = (Map.Entry) peerIterator.next();
                                String device = (String) peerEntry.getKey();
                                PeerEntry peer = (PeerEntry) peerEntry.getValue();
                                // A peer silent for more than 22000 units is dropped; for example,
                                // lastHeardMs 10000 at checkTime 32500 gives 22500. The other
                                // peers are re-peered once counter is more than 5200 old, and
                                // counter is reset here, so with checks at least 4000 apart a peer
                                // re-peered at t qualifies again no sooner than the second check
                                // after t.
                                if (checkTime - peer.lastHeardMs > 22000) {
                                    peerIterator.remove();
                                    timedOut.add(device);
                                } else if (checkTime - peer.counter > 5200) {
                                    peer.counter = checkTime;
                                    reversePeers.add(peer);
                                }
                            }
                            // The interfaces copy is made under the same lock as the peer scan, so
                            // reverse peering and the address check below see a view consistent
                            // with the peers just chosen.
                            interfacesSnapshot = new HashMap(autoInterface.interfaces);
                        } finally {
                            lock2.unlock();
                        }
                        for (Object next : timedOut) {
                            String device = (String) next;
                            autoInterface.logger.invoke(org.bouncycastle.jcajce.provider.symmetric.a.e("auto ", autoInterface.networkName, ": peer ", device, " timed out"));
                        }
                        for (Object next : reversePeers) {
                            PeerEntry peer = (PeerEntry) next;
                            // A peer is answered through the interface stored under its device
                            // name; if that interface is gone from the snapshot, the peer is
                            // skipped.
                            AdoptedInterface storedInterface = (AdoptedInterface) interfacesSnapshot.get(peer.device);
                            if (storedInterface == null) {
                                continue;
                            }
                            try {
                                byte[] recoveryToken = CoreUtils.packIdentifiers(autoInterface.groupId, storedInterface.address);
                                DatagramSocket dataSocket2 = storedInterface.dataSocket;
                                if (dataSocket2 != null) {
                                    // Reverse peering goes straight to the peer's own address on
                                    // port 29717, not to discoveryToken.
                                    dataSocket2.send(new DatagramPacket(recoveryToken, recoveryToken.length, peer.address, 29717));
                                }
                            } catch (Exception e3) {
                                if (!autoInterface.stopped) {
                                    autoInterface.logger.invoke(TextHelpers.newBuilderFive("auto ", autoInterface.networkName, ": reverse peering to ", peer.address.getHostAddress(), " failed: ").append(e3.getMessage()).toString());
                                }
                            }
                        }
                        for (Object next : interfacesSnapshot.entrySet()) {
                            Map.Entry interfaceEntry = (Map.Entry) next;
                            String device2 = (String) interfaceEntry.getKey();
                            AdoptedInterface storedInterface = (AdoptedInterface) interfaceEntry.getValue();
                            try {
                                // The system interface is looked up by name, and its first IPv6
                                // link-local address, after formatIPv6 and normalizeAddress, is
                                // compared with the stored address. A mismatch is only logged and
                                // the stored address is left as is; a missing interface or any
                                // exception skips that device.
                                NetworkInterface networkInterface2 = NetworkInterface.getByName(device2);
                                if (networkInterface2 == null) {
                                    continue;
                                }
                                ArrayList inetAddresses = Collections.list(networkInterface2.getInetAddresses());
                                Inet6Address linkLocalAddress = null;
                                for (Object element : inetAddresses) {
                                    if (element instanceof Inet6Address && ((Inet6Address) element).isLinkLocalAddress()) {
                                        linkLocalAddress = (Inet6Address) element;
                                        break;
                                    }
                                }
                                if (linkLocalAddress != null) {
                                    String formatted = CoreUtils.normalizeAddress(CoreUtils.formatIPv6(linkLocalAddress.getAddress()));
                                    if (!formatted.equals(storedInterface.address)) {
                                        autoInterface.logger.invoke("auto " + autoInterface.networkName + ": link-local address of " + device2 + " changed to " + formatted + ", restart the interface");
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        lastPeerCheck = now;
                    }
                    try {
                        Thread.sleep(200L);
                    } catch (InterruptedException e4) {
                        // An interrupt ends the loop and returns normally, without setting
                        // stopped.
                        break;
                    }
                }
                return x2.n_2.a;
            }
            case 6:
                app.orbit.BundledTleSource bundled = ((TleRepository) this.target).getBundledSource();
                // Without a bundled source, the result is y2.v_2.c instead of null.
                return bundled != null ? bundled.loadIridium() : y2.v_2.c;
            case 7:
                return (String) this.target;
            case 8:
                return y2.m_2.a0((Iterable) ((Map) ((ActionDispatcher) this.target).invoke()).values());
            case 9:
                ((r1.z_2) this.target).m();
                return x2.n_2.a;
            case 10:
                ((L.g0_2) this.target).i(((L.g0_2) this.target).h() + 100);
                return x2.n_2.a;
            case 11:
                X2.y_2.q((c3.c_2) this.target, null, new NotifyGatewayDelayedTask(2, null), 3);
                return x2.n_2.a;
            case 12:
                PositionCache cache = (PositionCache) this.target;
                // Time is stored in whole seconds, for example 12345678 ms becomes 12345, and only
                // then is pending cleared.
                cache.lastRefreshSec.set(System.currentTimeMillis() / 1000L);
                cache.pending.set(false);
                return x2.n_2.a;
            case 13:
                return Float.valueOf(((Downloading) this.target).fraction);
            case 14:
                Float f = (Float) this.target;
                f.floatValue();
                return f;
            case 15:
                return this.target;
            case 16:
                // readRemoteRssi only reports whether the request was started; the RSSI value
                // itself arrives later through the GATT callback.
                return Boolean.valueOf(((BluetoothGatt) this.target).readRemoteRssi());
            case 17:
                ((Destination) this.target).events.tryEmit(kotlin.Unit.INSTANCE);
                return x2.n_2.a;
            case 18:
                return SecureKeyStore.Companion.create(((PreferenceKeys) this.target).store);
            default:
                // Any id not matched above lands here, so its target must be an ArrayList.
                return ((ArrayList) this.target).iterator();
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so a checked exception is thrown unchanged while
     * callers, with T inferred as RuntimeException, need no throws clause; the return type lets
     * them write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
