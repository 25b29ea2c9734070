/*
 * Builds a position-report CotEvent for the current moment and formats times as UTC strings at
 * second resolution. createEvent stamps time and start with now and stale with now plus 300
 * seconds, then assembles the point and the detail parts.
 */
package app.cot;

import M2.k_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class CotFactory {
    public static CotEvent createEvent(String uid, String callsign, double lat, double lon, double hae, double course, double speed, String battery, int flags) {
        k_2.f(uid, "uid");
        k_2.f(callsign, "callsign");
        Date date = new Date();
        String timeStamp = formatTime(date);
        // Bits 32, 64 and 128 reset course, speed and battery, so the passed values are ignored
        // whenever the matching bit is set.
        if ((flags & 32) != 0) {
            course = 0.0d;
        }
        if ((flags & 64) != 0) {
            speed = 0.0d;
        }
        String batteryText = battery;
        if ((flags & 128) != 0) {
            batteryText = "";
        }
        // An empty battery string, including the one forced by bit 128, leaves status null;
        // otherwise battery must be non-null for length(). Detail flags 992 drop remarks, chat and
        // link and default marti, so the null marti argument is never used.
        return new CotEvent(uid, "a-f-G-U-C", "m-g", timeStamp, timeStamp, formatTimeOffset(date, 300), new CotPoint(lat, lon, hae, 10.0d, 10.0d), new CotDetail(new CotContact(callsign, "*:-1:stcp"), new CotGroup("Cyan", "Team Member"), new CotPrecision("GPS", "GPS"), new CotTrack(course, speed), batteryText.length() > 0 ? new CotStatus(batteryText) : null, null, null, null, null, 992));
    }

    public static String formatTime(Date date) {
        // Fixed pattern with a literal Z and Locale.US; a new formatter on each call means no
        // SimpleDateFormat instance is shared between threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String strFormat = simpleDateFormat.format(date);
        k_2.e(strFormat, "format(...)");
        return strFormat;
    }

    public static String formatTimeOffset(Date date, int offsetSeconds) {
        // The 1000L literal makes the product a long; an offset of 300 seconds adds 300000 ms.
        return formatTime(new Date(date.getTime() + (offsetSeconds * 1000L)));
    }
}
