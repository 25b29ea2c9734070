package app.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.database.Cursor;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import androidx.datastore.preferences.core.PreferencesKt;

import app.orbit.PassPrediction;
import app.store.SettingsRepositoryKt;
import app.store.TalrofenSettings;
import app.transport.spp.ConnectionState;
import app.transport.spp.LinkState;
import app.transport.spp.ModemLink;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.talrofen.android.service.GatewayService;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import standin.iridium9603.NodeModemPipe;
import standin.iridium9603.Sbd9603;
import standin.iridium9704.Jspr9704;
import standin.meshnode.MeshNode;

import talrofen.hub.HubConnectionState;

/**
 * The node hands its Iridium 9603 to the phone over its pipe; a SEND_IRIDIUM text is
 * queued for iridium_0 and goes out in one SBD session (SBDWB, SBDIX), and its row is marked sbd;
 * when the Hub (Debian's mosquitto on loopback) acks its MOMSN, it is marked delivered.
 * A mobile-terminated message waiting at the Iridium gateway comes in on the 9603's next SBD
 * session (SBDIX, SBDRB), passes the satellite chain (no chain mode: as it is) and is stored once
 * in the messages table; the same message handed again on a later session is not stored twice.
 * The link coming up checks the mailbox (one session reading every waiting message), and the
 * predicted passes go to the node, the soonest eight still to come. A 9704 behind the pipe that does not
 * answer at first is let go after 10 s and taken again by the link retry 15 s after the node link; still
 * silent, it is let go again and the retry waits twice as long, 30 s, before it takes it up.
 * A minute after the start the 9603's signal is sampled into signal_history.
 */
@RunWith(RobolectricTestRunner.class)
public class IridiumSbdTest {
    private static final String ADDRESS = "F0:0D:12:34:5B:D0";
    private static final String IMEI = "300434063919150";
    private final Application app = RuntimeEnvironment.getApplication();
    private long started;
    private Process broker;

    /** The Hub's broker and settings would outlive a test. */
    @After
    public void stopTheHub() throws InterruptedException {
        if (broker != null) {
            broker.destroy();
            hubSettings(null);
        }
    }

    @Test
    public void aSendIridiumTextGoesOutInAnSbdSessionIsMarkedSbdAndDeliveredWhenTheHubAcksIt() throws Exception {
        int port;
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        broker = new ProcessBuilder("/usr/sbin/mosquitto", "-p", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("/dev/null")).start();
        MqttClient hub = new MqttClient("tcp://127.0.0.1:" + port, "hub", new MemoryPersistence());
        await(() -> { try { new Socket("127.0.0.1", port).close(); return true; } catch (Exception e) { return false; } });
        hub.connect();
        hubSettings(port);
        Sbd9603 modem = new Sbd9603(IMEI, 4);
        NodeModemPipe pipe = new NodeModemPipe(modem);
        ServiceController<GatewayService> controller = startWithNode(pipe);
        GatewayService service = controller.get();

        // The phone asks the node for its modem, sets the 9603 up over the pipe and checks its mailbox.
        awaitLinkChecked(service);
        assertEquals(NodeModemPipe.OWNER_PHONE, pipe.owner());
        assertEquals(IMEI, GatewayService.iridiumManager.getModemInfo().getValue().getImei());

        String text = "at the col, all well";
        controller.withIntent(new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_SEND_IRIDIUM)
                .putExtra("text", text).putExtra("recipient", "base")).startCommand(0, 2);
        await(() -> !modem.sentToGateway().isEmpty());
        assertEquals(text, new String(modem.sentToGateway().get(0), StandardCharsets.UTF_8));
        assertTrue(modem.commands().contains("AT+SBDWB=" + text.length()));

        // The message row was stored as queued; the session's success marks it sbd, its delivery sent
        // with the acknowledgement still pending.
        await(() -> "iridium:sbd".equals(query(service, "SELECT forwardedTo FROM messages WHERE text = '" + text + "'")));
        assertEquals("tx base sent pending", query(service, "SELECT m.direction || ' ' || m.recipient || ' ' || d.status"
                + " || ' ' || d.ack_status FROM messages m JOIN message_deliveries d ON d.msg_ref = 'msg:' || m.id"
                + " WHERE d.channel = 'iridium_0' AND m.text = '" + text + "'"));

        // The Hub, told by the Iridium gateway, acks the message by its MOMSN: it shows delivered.
        String satRef = query(service, "SELECT sat_ref FROM message_deliveries WHERE text_preview = '" + text + "'");
        await(() -> GatewayService.hubReporter != null && GatewayService.hubReporter.getState().getValue() == HubConnectionState.Connected);
        hub.publish("talrofen/bridge/gw1/msg/ack", ("{\"id\":\"" + satRef + "\",\"status\":\"delivered\"}").getBytes(), 1, false);
        await(() -> "iridium:delivered sent acked".equals(query(service, "SELECT m.forwardedTo || ' ' || d.status || ' ' || d.ack_status"
                + " FROM messages m JOIN message_deliveries d ON d.msg_ref = 'msg:' || m.id WHERE m.text = '" + text + "'")));
        controller.destroy();
        hub.disconnectForcibly(1000);
    }

    @Test
    public void aMobileTerminatedMessageIsStoredOnceFromTheSessionThatFetchesIt() throws Exception {
        Sbd9603 modem = new Sbd9603(IMEI, 4);
        ServiceController<GatewayService> controller = startWithNode(new NodeModemPipe(modem));
        GatewayService service = controller.get();
        awaitLinkChecked(service);

        // Base sends one message, the gateway hands it again on the next session, then a second one.
        String mt = "storm tonight, stay at the hut";
        modem.queueForModem(mt.getBytes(StandardCharsets.UTF_8));
        modem.queueForModem(mt.getBytes(StandardCharsets.UTF_8));
        modem.queueForModem("road open again".getBytes(StandardCharsets.UTF_8));
        for (int i = 1; i <= 3; i++) {
            String text = "check " + i;
            controller.withIntent(new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_SEND_IRIDIUM)
                    .putExtra("text", text).putExtra("recipient", "base")).startCommand(0, 1 + i);
            await(() -> "iridium:sbd".equals(query(service, "SELECT forwardedTo FROM messages WHERE text = '" + text + "'")));
        }

        // Messages are taken in order, so once the last is stored the repeat has been handled.
        await(() -> "1".equals(query(service, "SELECT count(*) FROM messages WHERE text = 'road open again'")));
        assertEquals(3, modem.commands().stream().filter("AT+SBDRB"::equals).count());
        assertEquals("1 iridium rx " + IMEI + " 0", query(service, "SELECT count(*) || ' ' || transport || ' ' || direction"
                + " || ' ' || sender || ' ' || encrypted FROM messages WHERE text = '" + mt + "'"));
        controller.destroy();
    }

    @Test
    public void theMailboxIsCheckedWhenTheLinkComesUpAndEveryWaitingMessageIsFetched() throws Exception {
        Sbd9603 modem = new Sbd9603(IMEI, 4);
        modem.queueForModem("meet at the saddle".getBytes(StandardCharsets.UTF_8));
        modem.queueForModem("bring the rope".getBytes(StandardCharsets.UTF_8));
        ServiceController<GatewayService> controller = startWithNode(new NodeModemPipe(modem));
        GatewayService service = controller.get();

        // Nothing is sent: the link coming up asks for one session, which reads both messages.
        awaitLinkChecked(service);
        MailboxCheckState check = GatewayService.mailboxFlow.getValue();
        assertEquals(new app.transport.spp.Checked(2, 0), check.result);
        assertTrue(!check.running && modem.sentToGateway().isEmpty());
        await(() -> "1 1".equals(query(service, "SELECT sum(text = 'meet at the saddle') || ' ' || sum(text = 'bring the rope')"
                + " FROM messages WHERE transport = 'iridium' AND direction = 'rx'")));
        assertEquals(2, modem.commands().stream().filter("AT+SBDRB"::equals).count());
        controller.destroy();
    }

    @Test
    public void theSoonestEightComingPassesGoToTheNode() throws Exception {
        NodeModemPipe pipe = new NodeModemPipe(new Sbd9603(IMEI, 4));
        ServiceController<GatewayService> controller = startWithNode(pipe);
        awaitLinkChecked(controller.get());

        // The pass panel publishes its prediction (a pass long over, ten coming, not in order).
        long now = System.currentTimeMillis() / 1000;
        java.util.List<PassPrediction> passes = new java.util.ArrayList<>();
        passes.add(new PassPrediction("IRIDIUM 100", now - 3_600, now - 3_000, 10, 40, 90, false));
        for (int i = 10; i >= 1; i--) {
            passes.add(new PassPrediction("IRIDIUM 1" + (10 + i), now + 1_000 * i, now + 1_000 * i + 540, 9, 30, 180, false));
        }
        GatewayService.predictedPasses.setValue(passes);
        await(() -> pipe.passWindows().size() == 8);
        for (int i = 1; i <= 8; i++) {
            assertEquals(now + 1_000 * i, pipe.passWindows().get(i - 1)[0]);
            assertEquals(now + 1_000 * i + 540, pipe.passWindows().get(i - 1)[1]);
        }
        GatewayService.predictedPasses.setValue(java.util.Collections.emptyList());
        controller.destroy();
    }

    @Test
    public void aSilent9704BehindTheNodeIsTakenAgainByTheLinkRetry() throws Exception {
        Jspr9704 modem = new Jspr9704(IMEI, 3);
        modem.setAnswering(false);
        ServiceController<GatewayService> controller = startWithNode(new NodeModemPipe(modem));
        ModemLink link = GatewayService.iridiumModem;

        // The node's JSPR flag names a 9704: the phone takes it at once, waits 10 s for an answer, lets it go.
        await(() -> link.getState().getValue() != ConnectionState.Disconnected);
        long taken = System.currentTimeMillis();
        await(() -> link.getState().getValue() == ConnectionState.Disconnected);
        long letGo = System.currentTimeMillis();
        // The retry's first try comes 15 s after the node link; the modem is still silent.
        await(() -> link.getState().getValue() != ConnectionState.Disconnected);
        long retried = System.currentTimeMillis();
        await(() -> link.getState().getValue() == ConnectionState.Disconnected);
        long letGoAgain = System.currentTimeMillis();
        modem.setAnswering(true);
        // That try doubled the wait: the second comes 30 s after it let go and finds the modem answering.
        await(() -> link.getState().getValue() != ConnectionState.Disconnected);
        long retriedAgain = System.currentTimeMillis();
        await(() -> link.getState().getValue() == ConnectionState.Ready);
        assertTrue("gave up after " + (letGo - taken), letGo - taken >= 9_500 && letGo - taken < 11_500);
        assertTrue("retried after " + (retried - taken), retried - taken >= 13_000 && retried - taken < 16_000);
        assertTrue("retried again after " + (retriedAgain - letGoAgain),
                retriedAgain - letGoAgain >= 29_000 && retriedAgain - letGoAgain < 31_500);
        assertEquals(IMEI, link.getInfo().getValue().imei);
        controller.destroy();
    }

    @Test
    public void theModemsSignalIsSampledIntoTheSignalHistory() throws Exception {
        ServiceController<GatewayService> controller = startWithNode(new NodeModemPipe(new Sbd9603(IMEI, 4)));
        GatewayService service = controller.get();
        awaitLinkChecked(service);
        // The sampler's first round comes a minute after the service's start: the 9603's bars.
        await(() -> "4".equals(query(service, "SELECT value FROM signal_history WHERE source = 'iridium'")), 80_000);
        controller.destroy();
    }

    /** Waits for the 9603 over the node's pipe, the dispatcher and the mailbox check the link's coming up asks for. */
    private void awaitLinkChecked(GatewayService service) throws InterruptedException {
        await(() -> GatewayService.iridiumManager.state.getValue() == LinkState.Connected && service.dispatcher != null
                && GatewayService.mailboxFlow.getValue().finishedAt >= started);
    }

    /** Points the Hub (bridge gw1) at the broker on port; null forgets the settings. */
    private void hubSettings(Integer port) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PreferencesKt.edit(
                SettingsRepositoryKt.getSettingsDataStore(app), (prefs, next) -> {
                    if (port == null) {
                        prefs.clear();
                    } else {
                        prefs.set(TalrofenSettings.KEY_HUB_ENABLED, true);
                        prefs.set(TalrofenSettings.KEY_HUB_URL, "mqtt://127.0.0.1:" + port);
                        prefs.set(TalrofenSettings.KEY_HUB_BRIDGE_ID, "gw1");
                    }
                    return Unit.INSTANCE;
                }, c));
    }

    /** Starts the service connecting to a mesh node that carries the 9603 behind {@code pipe}. */
    private ServiceController<GatewayService> startWithNode(NodeModemPipe pipe) {
        started = System.currentTimeMillis();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        new MeshNode(0x1234beef, "Base Camp", "BASE", 43).carries(pipe).attach(adapter, ADDRESS);
        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class,
                new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_CONNECT_MESH)
                        .putExtra("address", ADDRESS));
        controller.create().startCommand(0, 1);
        return controller;
    }

    /** The first column of the first row of sql, read on a worker thread (Room refuses the main one). */
    private static String query(GatewayService service, String sql) {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            return worker.submit(() -> {
                try (Cursor c = service.getDb().getOpenHelper().getReadableDatabase().query(sql)) {
                    return c.moveToFirst() ? c.getString(0) : null;
                }
            }).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        } finally {
            worker.shutdown();
        }
    }

    /** Waits up to 40 s: a send that finds the 9603 busy with another session is retried after 15 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        await(done, 40_000);
    }

    private static void await(BooleanSupplier done, long ms) throws InterruptedException {
        long deadline = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
