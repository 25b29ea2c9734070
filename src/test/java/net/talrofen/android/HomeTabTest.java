package net.talrofen.android;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home tab is the dashboard: after its cards, the sections in the stored (here the default) order. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomeTabTest {
    @Test
    public void showsTheDashboardSections() throws InterruptedException {
        try (ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class)) {
            MainActivity activity = home.setup().get();
            for (String section : new String[] {"Signals", "Your position", "Message queue", "Recent messages"}) {
                assertTrue(section, MainActivityTest.shows(activity, section));
            }
        }
    }
}
