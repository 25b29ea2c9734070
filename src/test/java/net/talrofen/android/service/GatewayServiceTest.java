package net.talrofen.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothManager;
import android.content.Intent;
import android.database.Cursor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ble.BleNodeManager;
import app.ble.LinkState;
import app.dispatch.InterfaceStatus;
import app.transport.spp.ConnectionState;
import app.transport.spp.ModemLink;

import net.talrofen.android.MainActivity;
import net.talrofen.android.crypto.SecureKeyStore;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowService;

@RunWith(RobolectricTestRunner.class)
public class GatewayServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launchingTheAppStartsTheGatewayInTheForeground() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(GatewayService.class.getName(), started.getComponent().getClassName());

        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class, started);
        GatewayService service = controller.create().startCommand(0, 1).get();
        ShadowService shadow = shadowOf(service);
        assertEquals(1, shadow.getLastForegroundNotificationId());
        Notification notification = shadow.getLastForegroundNotification();
        assertEquals(GatewayService.CHANNEL_GATEWAY, notification.getChannelId());
        assertTrue(GatewayService.readyGate.isCompleted());
        assertEquals(service, GatewayService.instance);

        controller.destroy();
        assertNull(GatewayService.instance);
    }

    @Test
    public void restartStopsAndStartsTheGatewayAgain() {
        GatewayService.restart(app);
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertEquals(GatewayService.class.getName(), stopped.getComponent().getClassName());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GatewayService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void theIridiumDriversAreMadeOnCreateAndReleasedOnDestroy() {
        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class);
        controller.create();
        assertNotNull(GatewayService.iridiumManager);
        assertEquals(GatewayService.iridiumManager, GatewayService.destination);
        ModemLink link = GatewayService.modemLink;
        assertNotNull(link);
        assertEquals(link, GatewayService.iridiumModem);
        assertEquals(link, GatewayService.jsprSession);
        assertEquals(ConnectionState.Disconnected, link.getState().getValue());
        controller.destroy();
        assertNull(GatewayService.modemLink);
        assertNull(GatewayService.iridiumManager);
    }

    @Test
    public void connectIridium9704DialsTheModemAndDisconnectReleasesIt() throws Exception {
        // With no 9704 credential the settings check disables iridium9704_0 (as it should).
        SecureKeyStore.getInstance(app).set("iridium:shared", "test-credential");
        Intent connect = new Intent(app, GatewayService.class)
                .setAction(GatewayService.ACTION_CONNECT_IRIDIUM9704)
                .putExtra("address", "00:11:22:33:44:55");
        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class, connect);
        controller.create().startCommand(0, 1);
        ModemLink link = GatewayService.modemLink;
        // The dial runs on the service's scope (IO threads): wait until the link takes the pipe.
        long deadline = System.currentTimeMillis() + 5_000;
        while ((link.getState().getValue() == ConnectionState.Disconnected
                || link.getState().getValue() == ConnectionState.Connecting) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertEquals(ConnectionState.Connected, link.getState().getValue());
        // The interface manager follows the modem: linked but not yet ready is Connecting.
        awaitInterfaceState("iridium9704_0", "Connecting");

        controller.withIntent(new Intent(app, GatewayService.class)
                .setAction(GatewayService.ACTION_DISCONNECT_IRIDIUM9704)).startCommand(0, 2);
        assertEquals(ConnectionState.Disconnected, link.getState().getValue());
        awaitInterfaceState("iridium9704_0", "Offline");
        controller.destroy();
    }

    @Test
    public void connectMeshLinksTheNodeAndDisconnectReleasesIt() {
        shadowOf(app.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class,
                new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_CONNECT_MESH)
                        .putExtra("address", "AA:BB:CC:DD:EE:FF"));
        controller.create().startCommand(0, 1);
        BleNodeManager node = GatewayService.bleManager;
        assertEquals(node, GatewayService.bleNodeManager);
        assertEquals("AA:BB:CC:DD:EE:FF", node.connectedAddress);
        assertEquals(LinkState.Connecting, node.connectionStateFlow.getValue());

        controller.withIntent(new Intent(app, GatewayService.class)
                .setAction(GatewayService.ACTION_DISCONNECT_MESH)).startCommand(0, 2);
        assertEquals(LinkState.Disconnected, node.connectionStateFlow.getValue());
        controller.destroy();
        assertNull(GatewayService.bleManager);
    }

    @Test
    public void sendMeshStoresTheSentTextForItsRecipient() throws Exception {
        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class,
                new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_SEND_MESH)
                        .putExtra("text", "hello mesh").putExtra("recipient", "!0000abcd"));
        GatewayService service = controller.create().startCommand(0, 1).get();
        String[] row = awaitMessage(service, "hello mesh");
        assertEquals("mesh", row[0]);
        assertEquals("tx", row[1]);
        assertEquals("!0000abcd", row[2]);
        controller.destroy();
    }

    @Test
    public void sendTakWithoutAHubSessionStoresTheReplyAsNotSent() throws Exception {
        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class,
                new Intent(app, GatewayService.class).setAction(GatewayService.ACTION_SEND_TAK)
                        .putExtra("text", "hello tak").putExtra("recipient", "tak:abc#Bob"));
        GatewayService service = controller.create().startCommand(0, 1).get();
        String[] row = awaitMessage(service, "hello tak");
        assertEquals("tak", row[0]);
        assertEquals("tak:abc#Bob", row[2]);
        assertEquals("tak:not_sent", row[3]);
        controller.destroy();
    }

    /** Waits until the messages table holds {@code text}: transport, direction, recipient, forwardedTo. */
    private static String[] awaitMessage(GatewayService service, String text) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        String[] row = null;
        long deadline = System.currentTimeMillis() + 10_000;
        while (row == null && System.currentTimeMillis() < deadline) {
            row = worker.submit(() -> {
                try (Cursor c = service.getDb().getOpenHelper().getReadableDatabase().query(
                        "SELECT transport, direction, recipient, forwardedTo FROM messages WHERE text = ?", new Object[]{text})) {
                    return c.moveToFirst() ? new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3)} : null;
                }
            }).get();
            if (row == null) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
        }
        worker.shutdown();
        assertNotNull(row);
        return row;
    }

    @Test
    public void theStoreAndForwardDispatcherStartsOnceTheDatabaseOpens() throws Exception {
        ServiceController<GatewayService> controller = Robolectric.buildService(GatewayService.class);
        GatewayService service = controller.create().get();
        long deadline = System.currentTimeMillis() + 10_000;
        while (service.pacer == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // The registry comes first, then the rules, the dispatcher and its pacer.
        assertNotNull(GatewayService.dispatchRegistry);
        assertNotNull(GatewayService.accessRules);
        assertNotNull(service.dispatcher);
        assertNotNull(service.pacer);
        controller.destroy();
        assertNull(GatewayService.accessRules);
    }

    /** Waits until the interface manager reports interface {@code id} in the state named {@code want}. */
    private static void awaitInterfaceState(String id, String want) throws InterruptedException {
        String seen = null;
        long deadline = System.currentTimeMillis() + 5_000;
        while (!want.equals(seen) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper();
            seen = null;
            for (InterfaceStatus status : GatewayService.interfaces.interfaces()) {
                if (status.id.equals(id)) seen = status.state.name();
            }
            if (!want.equals(seen)) Thread.sleep(20);
        }
        assertEquals(want, seen);
    }
}
