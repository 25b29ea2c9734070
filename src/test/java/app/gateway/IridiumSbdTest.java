package app.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.database.Cursor;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.transport.spp.LinkState;

import net.talrofen.android.service.GatewayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import standin.iridium9603.NodeModemPipe;
import standin.iridium9603.Sbd9603;
import standin.meshnode.MeshNode;

/**
 * Issue 11: the node hands its Iridium 9603 to the phone over its pipe; a SEND_IRIDIUM text is
 * queued for iridium_0 and goes out in one SBD session (SBDWB, SBDIX), and its row is marked sbd.
 * A mobile-terminated message waiting at the Iridium gateway comes in on the 9603's next SBD
 * session (SBDIX, SBDRB), passes the satellite chain (no chain mode: as it is) and is stored once
 * in the messages table; the same message handed again on a later session is not stored twice.
 */
@RunWith(RobolectricTestRunner.class)
public class IridiumSbdTest {
    private static final String ADDRESS = "F0:0D:12:34:5B:D0";
    private static final String IMEI = "300434063919150";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aSendIridiumTextGoesOutInAnSbdSessionOverTheNodesPipeAndIsMarkedSbd() throws Exception {
        Sbd9603 modem = new Sbd9603(IMEI, 4);
        NodeModemPipe pipe = new NodeModemPipe(modem);
        ServiceController<GatewayService> controller = startWithNode(pipe);
        GatewayService service = controller.get();

        // The phone asks the node for its modem and sets the 9603 up over the pipe.
        await(() -> GatewayService.iridiumManager.state.getValue() == LinkState.Connected && service.dispatcher != null);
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
        controller.destroy();
    }

    @Test
    public void aMobileTerminatedMessageIsStoredOnceFromTheSessionThatFetchesIt() throws Exception {
        Sbd9603 modem = new Sbd9603(IMEI, 4);
        ServiceController<GatewayService> controller = startWithNode(new NodeModemPipe(modem));
        GatewayService service = controller.get();
        await(() -> GatewayService.iridiumManager.state.getValue() == LinkState.Connected && service.dispatcher != null);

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

    /** Starts the service connecting to a mesh node that carries the 9603 behind {@code pipe}. */
    private ServiceController<GatewayService> startWithNode(NodeModemPipe pipe) {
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
        long deadline = System.currentTimeMillis() + 40_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
