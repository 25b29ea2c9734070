package net.talrofen.android;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SetupSectionsTest {
    /** The setup sections show the settings screens' lambdas: Messaging the brevity codes, Diagnostics the health scores; About the version. */
    @Test
    public void setupSectionsShowBrevityCodesAndHealthScores() throws InterruptedException {
        Intent messaging = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("net.talrofen.android.ROUTE", "setup/messaging");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, messaging)) {
            MainActivity activity = controller.setup().get();
            assertTrue(MainActivityTest.shows(activity, codec.BrevityTable.CODES.size() + " brevity codes loaded"));
            // Ten codes are listed; the rest are counted.
            assertTrue(MainActivityTest.shows(activity, "... and " + (codec.BrevityTable.CODES.size() - 10) + " more"));
        }
        Intent diagnostics = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("net.talrofen.android.ROUTE", "setup/diagnostics");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, diagnostics)) {
            MainActivity activity = controller.setup().get();
            // Without a started gateway there is no scorer; with one, its formula line shows under the scores.
            assertTrue(MainActivityTest.shows(activity, "Health scorer not available. Connect a transport first.")
                    || MainActivityTest.shows(activity, "Health = Signal(0.3) + SuccessRate(0.3) + Latency(0.2) + Cost(0.2). Scores update in real-time based on 24h delivery history."));
        }
        Intent about = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("net.talrofen.android.ROUTE", "about");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, about)) {
            // The version the app reports to the Hub and in its support report.
            assertTrue(MainActivityTest.shows(controller.setup().get(), "Version 2.27.0"));
        }
    }
}
