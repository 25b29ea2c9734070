package net.talrofen.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import net.talrofen.android.MainActivity;

import org.junit.Test;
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
}
