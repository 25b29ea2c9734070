package net.talrofen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchesAndTakesTheRouteToOpen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("net.talrofen.android.ROUTE", "warnings");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent)) {
            MainActivity activity = controller.setup().get();
            assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
            assertFalse(activity.isFinishing());
            assertEquals("warnings", activity.route);
        }
    }

    @Test
    public void permissionLauncherAsksAndroid() {
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class)) {
            MainActivity activity = controller.setup().get();
            String[] wanted = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.SEND_SMS"};
            activity.permissionLauncher.launch(wanted);
            assertArrayEquals(wanted, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        }
    }
}
