package app.ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import app.device.MeshPacket;
import app.device.PortNum;
import app.gateway.NodeBatteryNow;

import net.talrofen.android.service.GatewayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import standin.meshnode.MeshNode;

/**
 * CONNECT_MESH links the app to a mesh node over BLE. The node answers want_config with
 * who it is and whom it knows, and a SEND_MESH text reaches the node as a ToRadio packet.
 */
@RunWith(RobolectricTestRunner.class)
public class MeshNodeTest {
    private static final String ADDRESS = "F0:0D:12:34:BE:EF";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theAppLearnsTheNodeAndItsTextReachesTheNode() throws Exception {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        MeshNode node = new MeshNode(0x1234beef, "Base Camp", "BASE", 43).hears(0x0000abcd, "Ridge Relay", "RDG", 9, 6.25f);
        node.attach(adapter, ADDRESS);

        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class,
                new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_CONNECT_MESH)
                        .putExtra("address", ADDRESS));
        controller.create().startCommand(0, 1);
        BleNodeManager manager = GatewayService.bleManager;
        // The app handles each FromRadio buffer in its own coroutine, so they may land in any order.
        await(() -> "Base Camp".equals(manager.longName.getValue())
                && ((List<?>) manager.nodeList.getValue()).size() == 2 && manager.firmwareVersion.getValue() != null);
        assertTrue(node.configSent());
        assertEquals(LinkState.Connected, manager.connectionState.getValue());
        MyNodeInfo me = (MyNodeInfo) manager.myNodeState.getValue();
        assertNotNull(me);
        assertEquals(0x1234beefL, me.myNodeNum);
        assertEquals("BASE", manager.shortName.getValue());
        assertEquals(node.firmwareVersion, manager.firmwareVersion.getValue());
        MeshNodeInfo relay = null;
        for (Object info : (List<?>) manager.nodeList.getValue()) {
            if (((MeshNodeInfo) info).nodeNum == 0xabcdL) relay = (MeshNodeInfo) info;
        }
        assertNotNull(relay);
        assertEquals("Ridge Relay", relay.longName);

        controller.withIntent(new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_SEND_MESH)
                .putExtra("text", "meet at the ridge").putExtra("recipient", "!0000abcd")).startCommand(0, 2);
        MeshPacket direct = awaitText(node, "meet at the ridge");
        assertEquals(0x0000abcd, direct.getTo());

        controller.withIntent(new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_SEND_MESH)
                .putExtra("text", "all at camp").putExtra("recipient", "^all")).startCommand(0, 3);
        assertEquals(0xFFFFFFFF, awaitText(node, "all at camp").getTo());

        // A node without a known name is asked who it is, once in ten minutes; a named one is not asked.
        for (int i = 4; i <= 5; i++) {
            controller.withIntent(new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_SEND_MESH)
                    .putExtra("text", "who is there " + i).putExtra("recipient", "!0000beef")).startCommand(0, i);
            awaitText(node, "who is there " + i);
        }
        assertEquals(1, nodeInfoRequests(node, 0x0000beef));
        assertEquals(0, nodeInfoRequests(node, 0x0000abcd));
        controller.destroy();
    }

    private static long nodeInfoRequests(MeshNode node, int to) {
        return node.packetsFromPhone().stream()
                .filter(p -> p.getTo() == to && p.getDecoded().getPortnum() == PortNum.NODEINFO_APP).count();
    }

    @Test
    public void aTextFromTheMeshIsStoredAndAnAlertIsShownOnce() throws Exception {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        MeshNode node = new MeshNode(0x1234beef, "Base Camp", "BASE", 43).hears(0x0000abcd, "Ridge Relay", "RDG", 9, 6.25f);
        node.attach(adapter, ADDRESS);
        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class,
                new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_CONNECT_MESH)
                        .putExtra("address", ADDRESS));
        GatewayService service = controller.create().startCommand(0, 1).get();
        BleNodeManager manager = GatewayService.bleManager;
        await(() -> ((List<?>) manager.nodeList.getValue()).size() == 2);

        node.hearsText(0x0000abcd, 0x1234beef, 1, "water at the ridge");
        await(() -> "!0000abcd mesh rx !1234beef".equals(query(service,
                "SELECT sender || ' ' || transport || ' ' || direction || ' ' || recipient FROM messages WHERE text = 'water at the ridge'")));

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        node.hearsText(0x0000abcd, 0xFFFFFFFF, 11, "WARNING Flood Severe until 18:00 UTC: water rising");
        await(() -> "1".equals(query(service, "SELECT COUNT(*) FROM warnings")));
        await(() -> shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                String.valueOf(n.extras.getCharSequence("android.bigText")).contains("water rising")));
        assertEquals("Flood Severe 18:00 water rising", query(service,
                "SELECT event || ' ' || severity || ' ' || until_utc || ' ' || text FROM warnings"));
        // The node passes the same alert on again: a repeat, not a second warning.
        node.hearsText(0x0000abcd, 0xFFFFFFFF, 11, "WARNING Flood Severe until 18:00 UTC: water rising");
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertEquals("1", query(service, "SELECT COUNT(*) FROM warnings"));
        assertEquals(null, query(service, "SELECT text FROM messages WHERE text LIKE 'WARNING%'"));
        controller.destroy();
    }

    @Test
    public void anSosGoesOutOverTheMeshOnceTheNodeIsConnected() throws Exception {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        MeshNode node = new MeshNode(0x1234beef, "Base Camp", "BASE", 43);
        node.attach(adapter, ADDRESS);
        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class,
                new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_CONNECT_MESH)
                        .putExtra("address", ADDRESS));
        GatewayService service = controller.create().startCommand(0, 1).get();
        await(() -> service.sosManager != null && service.dispatcher != null);
        service.sosManager.requestTrigger("manual", false);

        // The alert is queued for mesh_0; the dispatcher's worker takes it on its next pass (15 s at most).
        MeshPacket[] alert = new MeshPacket[1];
        await(25_000, () -> {
            for (MeshPacket p : node.packetsFromPhone()) {
                if (p.getDecoded().getPortnum() == PortNum.TEXT_MESSAGE_APP
                        && p.getDecoded().getPayload().toStringUtf8().startsWith("SOS")) {
                    alert[0] = p;
                }
            }
            return alert[0] != null;
        });
        assertEquals(0xFFFFFFFF, alert[0].getTo());
        await(() -> "sent".equals(query(service, "SELECT status FROM message_deliveries WHERE msg_ref LIKE 'sos:%:mesh'")));
        controller.destroy();
    }

    @Test
    public void theNodesBatteryIsStoredAndPublishedForItsNode() throws Exception {
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        MeshNode node = new MeshNode(0x1234beef, "Base Camp", "BASE", 43);
        node.attach(adapter, ADDRESS);
        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class,
                new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_CONNECT_MESH)
                        .putExtra("address", ADDRESS));
        GatewayService service = controller.create().startCommand(0, 1).get();
        await(() -> node.configSent() && service.dispatcher != null);

        node.reportsBattery(76, 3.9f);
        await(() -> GatewayService.nodeBattery.getValue() != null);
        NodeBatteryNow battery = (NodeBatteryNow) GatewayService.nodeBattery.getValue();
        assertEquals(0x1234beefL, battery.nodeNum);
        assertEquals(76, battery.level);
        assertEquals(3.9f, battery.voltage, 0.001f);
        assertEquals("76", query(service, "SELECT value FROM signal_history WHERE source = 'node_battery:1234beef'"));
        controller.destroy();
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

    /** Waits for the text packet the app wrote to the node's ToRadio. */
    private static MeshPacket awaitText(MeshNode node, String text) throws InterruptedException {
        MeshPacket[] found = new MeshPacket[1];
        await(() -> {
            for (MeshPacket p : node.packetsFromPhone()) {
                if (p.getDecoded().getPortnum() == PortNum.TEXT_MESSAGE_APP
                        && text.equals(p.getDecoded().getPayload().toStringUtf8())) {
                    found[0] = p;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        await(10_000, done);
    }

    private static void await(long millis, BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
