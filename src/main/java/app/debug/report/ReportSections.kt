/*
 * Turns the app's database stores into report text and holds the time and version formatting the
 * report files share. Both summaries read one DAO through AppDatabase.getInstance. A read failure
 * becomes a single explanatory line, and an empty result becomes a fixed sentence, so each section
 * always yields text. formatTime and androidVersion are also called by ReportBuilder.
 */
package app.debug.report

import android.content.Context
import android.os.Build
import net.talrofen.android.data.AppDatabase
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Text versions of the app's stores for the report (queue.txt and
 * telemetry.txt), and the formatting shared by the report's files.
 */
object ReportSections {
    /**
     * Date, 24-hour time to the second, and the zone's short name.
     */
    internal val timeFormat: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z")

    /**
     * Message counts per status and link. Counts only, never message text.
     */
    internal suspend fun queueSummary(context: Context): String {
        val out = StringBuilder()
        val stats =
            try {
                // On failure the message is written and the function returns from inside the
                // catch, skipping the listing.
                AppDatabase.getInstance(context).messageDeliveryDao().stats()
            } catch (e: Exception) {
                out.appendLine("The queue could not be read: ${e.message}")
                return out.toString()
            }
        if (stats.isEmpty()) {
            out.appendLine("The queue is empty.")
            return out.toString()
        }
        // Sorted by status, with ties broken by channel, so each status's rows sit together.
        for (row in stats.sortedWith(compareBy({ it.status }, { it.channel }))) {
            out.appendLine("${row.status}  ${row.channel}  ${row.count}")
        }
        return out.toString()
    }

    /** The most recent telemetry records, up to 500. */
    internal suspend fun telemetrySummary(context: Context): String {
        val out = StringBuilder()
        val events =
            try {
                AppDatabase.getInstance(context).telemetryDao().getRecent(500)
            } catch (e: Exception) {
                out.appendLine("The telemetry could not be read: ${e.message}")
                return out.toString()
            }
        if (events.isEmpty()) {
            out.appendLine("No telemetry recorded (it may be switched off in Setup).")
            return out.toString()
        }
        for (event in events) {
            out.appendLine("${formatTime(event.timestamp)}  ${event.type}/${event.severity}  ${event.tag}: ${event.message}")
            // The detail is printed, indented, only when it is non-blank and not the empty JSON
            // object "{}".
            if (event.detail.isNotBlank() && event.detail != "{}") {
                out.appendLine("  ${event.detail}")
            }
        }
        return out.toString()
    }

    /**
     * For example "14 (API 34)".
     */
    internal fun androidVersion(): String = "${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})"

    /**
     * Zero or negative values, as unset timestamps are, print "never"; others are shown in the
     * device's time zone.
     */
    internal fun formatTime(ms: Long): String =
        if (ms <= 0) {
            "never"
        } else {
            timeFormat.format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()))
        }
}
