/*
 * Builds notifications and display strings for warning records. notificationId derives a stable
 * small id for each event name. showNotification posts a tappable notification, routed to the
 * warnings screen, on either an alarm channel or a test channel. relayTitle and statusText format
 * text for a relayed warning.
 */
package app.warnings;

import androidx.core.app.NotificationCompat;

import I3.Z_2;

import T3.m1_2;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import net.talrofen.android.MainActivity;
import net.talrofen.android.data.WarningEntity;
import net.talrofen.android.service.GatewayService;

import y2.m_2;
import y2.o_2;

/** Helpers for the warnings feature. */
public abstract class Warnings {

    /** Vibration pattern (off-on-off-on-off-on) for alarms. */
    public static final long[] VIBRATION_PATTERN = new long[] {0, 600, 250, 600, 250, 600};

    private static final String CHANNEL_ID = "talrofen_warnings";

    private static final String TEST_CHANNEL_ID = "talrofen_warning_tests";

    /** Stable notification id for a warning event (base 7700, +100 for tests). */
    public static int notificationId(String event, boolean isTest) {
        String lowercase = event.toLowerCase(Locale.ROOT);
        // floorMod keeps the result in 0..99 even for negative hashes; for example, a lowercase
        // hash of -3 gives 97, so the id is 7797, or 7897 for a test. Different events can share
        // an id.
        return (Math.floorMod(lowercase.hashCode(), 100) + 7700) + (isTest ? 100 : 0);
    }

    /** Posts the warning notification when notifications are permitted; real alarms also vibrate. */
    public static void showNotification(GatewayService context, int id, WarningEntity warning, String title, String headline) {
        // Nothing is posted unless this check on POST_NOTIFICATIONS returns 0.
        if (Z_2.p(context, "android.permission.POST_NOTIFICATIONS") == 0) {
            // Using the notification id as the request code gives each warning its own
            // PendingIntent.
            PendingIntent openPi = PendingIntent.getActivity(
                    context,
                    id,
                    new Intent(context, MainActivity.class).putExtra("net.talrofen.android.ROUTE", "warnings").addFlags(603979776),
                    201326592);
            // Only a non-test, non-cancel warning counts as an alarm; test warnings and all
            // cancellations go to the test channel without vibration.
            boolean alarm = !warning.test && !Intrinsics.areEqual(warning.kind, "cancel");
            Y0.c_2 builder = new Y0.c_2(context, alarm ? CHANNEL_ID : TEST_CHANNEL_ID);
            builder.q.icon = 2130968591;
            builder.e = Y0.c_2.b(title);
            // Content text is the first line of the headline.
            Iterator lines = new V2.d_2(headline);
            // When no line is available, the content text falls back to "".
            String firstLine = (String) (!lines.hasNext() ? null : lines.next());
            builder.f = Y0.c_2.b(firstLine == null ? "" : firstLine);
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(Y0.c_2.b(headline));
            builder.d(style);
            builder.m = alarm ? -495247 : -278748;
            builder.k = alarm ? "alarm" : "status";
            builder.h = 1;
            builder.n = 1;
            // Auto-cancel on tap, not ongoing.
            builder.c(16, true);
            builder.c(2, false);
            builder.g = openPi;
            if (alarm) builder.q.vibrate = VIBRATION_PATTERN;
            try {
                new Y0.j_2(context).a(id, builder.a());
            } catch (SecurityException unused) {
                // Posting is not permitted; skip the notification.
            }
        }
    }

    /** The `Relay of <name> (<id>)` card title. */
    public static String relayTitle(WarningEntity warning) {
        // If the J1 check on senderName holds, the title shows the sender id alone; otherwise it
        // shows the name with the id in parentheses, as in "Name (id)".
        String name = V2.i_2.J1(warning.senderName) ? warning.sender : warning.senderName + " (" + warning.sender + ")";
        return m1_2.l("Relay of ", name);
    }

    /** Timestamp-free status sentence for a relayed event. */
    public static String statusText(WarningEntity warning) {
        String wire = warning.kind;
        Iterator iterator = WarningKind.ENTRIES.iterator();
        WarningKind found = null;
        while (iterator.hasNext()) {
            WarningKind candidate = (WarningKind) iterator.next();
            // The stored kind string is matched against each entry's wire value; an unmatched
            // value falls back to ALERT.
            if (candidate.wire.equals(wire)) {
                found = candidate;
                break;
            }
        }
        WarningKind kind = found == null ? WarningKind.ALERT : found;
        String tag;
        // The tag is picked by ordinal, so it depends on the declaration order of WarningKind;
        // reordering the enum changes the wording.
        switch (kind.ordinal()) {
            case 0:
                tag = "WARNING";
                break;
            case 1:
                tag = "UPDATE";
                break;
            case 2:
                tag = "CANCELLED";
                break;
            default:
                throw new A1.c_2(0);
        }
        // A test warning gets the "TEST " prefix, as in "TEST UPDATE".
        String prefix = (warning.test ? "TEST " : "").concat(tag);
        String until = warning.until;
        Iterable parts = o_2.h(new String[]{warning.event, warning.severity,
                until.length() != 0 ? m1_2.A("until ", until, " UTC") : ""});
        ArrayList<String> nonEmpty = new ArrayList<>();
        // Blank parts are dropped, so a missing severity or until time adds no extra space between
        // words.
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmpty.add((String) part);
            }
        }
        return V2.i_2.e2(prefix + " " + m_2.H(nonEmpty, " ", null, null, null, 62)).toString();
    }
}
