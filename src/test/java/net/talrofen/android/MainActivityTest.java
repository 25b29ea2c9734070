package net.talrofen.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainActivityTest {
    /** The UI root composes the home tab; the ROUTE extra ("warnings", "sos") opens that screen instead. */
    @Test
    public void showsTheHomeScreenOrTheRoutedOne() throws InterruptedException {
        try (ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class)) {
            assertTrue("home card", shows(home.setup().get(), "Mesh node"));
        }
        for (String[] routeAndText : new String[][] {{"warnings", "Warnings"}, {"sos", "No SOS active"}}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                    .putExtra("net.talrofen.android.ROUTE", routeAndText[0]);
            try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent)) {
                MainActivity activity = controller.setup().get();
                assertTrue(routeAndText[0], shows(activity, routeAndText[1]));
                assertFalse(routeAndText[0] + " is not home", shows(activity, "Mesh node"));
            }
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

    /**
     * Runs the main looper's frames (at most 2 s of them) until a text node of the Compose tree reads text.
     * Compose keeps the first test's frame clock for the whole class, so a class recomposes in one test only.
     */
    static boolean shows(MainActivity activity, String text) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            // The settings and the database answer on their own threads, in real time.
            Thread.sleep(i == 0 ? 0 : 50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ViewRootForTest root = composeRoot(activity.getWindow().getDecorView());
            if (root != null && hasText(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), text)) {
                return true;
            }
        }
        return false;
    }

    private static ViewRootForTest composeRoot(View view) {
        if (view instanceof ViewRootForTest) {
            return (ViewRootForTest) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewRootForTest found = composeRoot(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static boolean hasText(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : (List<AnnotatedString>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (s.getText().equals(text)) {
                    return true;
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            if (hasText(child, text)) {
                return true;
            }
        }
        return false;
    }
}
