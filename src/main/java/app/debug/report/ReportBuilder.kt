/*
 * Assembles the named text files of a debug report, each as a ReportEntry, for a caller to package
 * (ReportWriter zips them). build() adds five entries in a fixed order, plus two log entries when
 * withLogs is set, and returns them in that order. The texts come from private helpers here and
 * from ReportSections. They read live state from GatewayService's static fields at the moment of
 * the call. Failures such as an unreadable install source or logcat become text in the report
 * instead of exceptions, so one bad read does not stop the rest.
 */
package app.debug.report

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import app.directory.PermissionUtil
import app.support.buildStatusRows
import app.support.formatUptime
import net.talrofen.android.service.GatewayService
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.time.ZoneId

/**
 * Gathers the files of a debug report. It reads the database and, with
 * logs, runs logcat, so it is meant to run off the main thread.
 */
class ReportBuilder(
    private val context: Context,
    private val withLogs: Boolean,
) {
    /**
     * Suspending because the queue and telemetry sections read the database through suspend calls;
     * the list order is the order the entries are added.
     */
    suspend fun build(): List<ReportEntry> {
        val report = mutableListOf<ReportEntry>()
        // Taken once so README.txt and about.txt show the same creation time.
        val created = System.currentTimeMillis()

        report.add(ReportEntry("README.txt", readme(created)))
        report.add(ReportEntry("about.txt", about(created)))
        report.add(ReportEntry("links.txt", links()))
        report.add(ReportEntry("queue.txt", ReportSections.queueSummary(context)))
        report.add(ReportEntry("telemetry.txt", ReportSections.telemetrySummary(context)))

        // Without logs the result has exactly five entries; ReportWriter always passes true,
        // giving seven.
        if (withLogs) {
            report.add(
                ReportEntry(name = "logcat.txt", text = captureLogcat()),
            )
            // If bleManager or its logBuffer is null, or the dump is blank, the placeholder
            // sentence is used, so node-log.txt is present whenever logs are.
            report.add(
                ReportEntry(
                    name = "node-log.txt",
                    text = GatewayService.bleManager?.logBuffer?.let { app.nodelog.NodeLogBuffer.dumpText(it) }.orEmpty()
                        .ifBlank { "(the node log is empty: it fills while Setup > Advanced > Node log is open)\n" },
                ),
            )
        }

        return report
    }

    /**
     * trimIndent removes the shared indentation and the blank first and last lines of the raw
     * string; the appended newline ends the file with a line break.
     */
    private fun readme(created: Long) =
        """
        TalroFen Android debug report, made ${ReportSections.formatTime(created)} on the user's request.

        about.txt      the app, the phone, permissions, the node
        links.txt      every way out and its state
        queue.txt      how many messages wait, went out or failed, per link (no message text)
        telemetry.txt  the app's own records: crashes, health and memory samples, events
        logcat.txt     the app's own log (Android lets an app read only its own)
        node-log.txt   the node's log, if it was being watched

        Blanked before the zip was written: keys and passwords, email addresses, phone numbers,
        IMEIs, and all but the last byte of Bluetooth and Wi-Fi addresses. The logs can still
        name nodes and contacts and show positions and the times messages were sent.
    """.trimIndent() + "\n"

    private fun about(created: Long): String {
        val out = StringBuilder()
        out.appendLine("Report made: ${ReportSections.formatTime(created)}")
        out.appendLine("App: TalroFen Android 2.27.0 (1530), full edition (F-Droid, GitHub), release")
        // On API 30 and later the installer comes from getInstallSourceInfo, earlier from the
        // deprecated getInstallerPackageName; a null installer prints the "not recorded" text and
        // any exception prints "unknown".
        out.appendLine(
            "Installed from: " +
                (
                    try {
                        (
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                context.packageManager
                                    .getInstallSourceInfo(context.packageName)
                                    .installingPackageName
                            } else {
                                @Suppress("DEPRECATION")
                                context.packageManager.getInstallerPackageName(context.packageName)
                            }
                        ) ?: "not recorded (installed by hand or by adb)"
                    } catch (e: Exception) {
                        "unknown"
                    }
                ),
        )
        out.appendLine("Android: ${ReportSections.androidVersion()}, security patch ${Build.VERSION.SECURITY_PATCH}")
        out.appendLine("Phone: ${Build.MANUFACTURER} ${Build.MODEL}")
        out.appendLine("Language and time zone: ${Locale.getDefault().toLanguageTag()}, ${ZoneId.systemDefault().id}")
        // Milliseconds since the process started, divided down to seconds for formatUptime; for
        // example 3,725,000 ms becomes 3725 seconds.
        out.appendLine("App process running for: ${formatUptime((SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime()) / 1000)}")
        out.appendLine("Gateway service: ${if (GatewayService.instance != null) "running" else "not running"}")
        // isIgnoringBatteryOptimizations returning true means the app is exempt, which is why it
        // is reported as optimisation "off".
        out.appendLine("Battery optimisation: ${if ((context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName)) "off for TalroFen" else "on (Android may stop the app in the background)"}")

        out.appendLine()
        out.appendLine("Permissions:")
        // The Bluetooth permissions are listed only from API 31 and POST_NOTIFICATIONS only from
        // API 33, so older releases do not show them as refused; on API 30 the list has five
        // entries.
        val permissions =
            buildList {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    add(android.Manifest.permission.BLUETOOTH_CONNECT)
                    add(android.Manifest.permission.BLUETOOTH_SCAN)
                }
                add(android.Manifest.permission.ACCESS_FINE_LOCATION)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    add(android.Manifest.permission.POST_NOTIFICATIONS)
                }
                add(android.Manifest.permission.RECORD_AUDIO)
                add(android.Manifest.permission.SEND_SMS)
                add(android.Manifest.permission.RECEIVE_SMS)
            }
        for (permission in permissions) {
            val granted = PermissionUtil.check(context, permission) == PackageManager.PERMISSION_GRANTED
            // Shortens a name such as android.permission.SEND_SMS to SEND_SMS.
            out.appendLine("  ${permission.removePrefix("android.permission.")}: ${if (granted) "allowed" else "not allowed"}")
        }

        out.appendLine()
        out.appendLine("Node:")
        val node = GatewayService.bleManager
        if (node == null) {
            out.appendLine("  no Bluetooth link set up")
        } else {
            out.appendLine("  Bluetooth on this phone: ${if (node.adapterEnabledFlow.value as Boolean) "on" else "off"}")
            out.appendLine("  link: ${node.connectionStateFlow.value}")
            (node.myNodeStateFlow.value as app.ble.MyNodeInfo?)?.let { myNode ->
                out.appendLine("  node: !${"%08x".format(myNode.myNodeNum)}")
            }
            out.appendLine("  nodes heard: ${(node.nodeListFlow.value as List<*>).size}")
            // Without a session only one line is written; otherwise the owner, the flags when a
            // status exists, and each pair from buildStatusRows as "first: second".
            val session = node.activeSessionFlow.value as app.ble.ClientSession?
            if (session == null) {
                out.appendLine("  satellite pipe: none")
            } else {
                out.appendLine("  satellite pipe owner: ${session.nodeOwnerFlow.value}")
                session.statusFlow.value?.let { status -> out.appendLine("  STATUS flags: ${status.flags}") }
                session.statsFlow.value?.let { stats ->
                    for (row in buildStatusRows(stats)) out.appendLine("  ${row.first}: ${row.second}")
                }
            }
        }

        // Each of these three lines appears only when its GatewayService field is non-null.
        GatewayService.destination?.let { job ->
            out.appendLine("9603 driver: ${job.state.value}, signal ${job.satelliteFlow.value} of 5")
        }
        GatewayService.modemLink?.let { modem ->
            out.appendLine("9704 driver: ${modem.state.value}")
        }
        GatewayService.hub?.let { hub ->
            out.appendLine("Hub: ${hub.state.value}")
        }
        return out.toString()
    }

    private fun links(): String {
        val out = StringBuilder()
        val groupManager = GatewayService.instance
        // A null instance or null interfaceCallbacks both end in an empty list through orEmpty.
        val interfaces = groupManager?.interfaceCallbacks?.interfaces().orEmpty()
        if (interfaces.isEmpty()) {
            out.appendLine("The gateway service is not running, so there are no links to show.")
        } else {
            // Sorting by id keeps the order the same from one report to the next; times of zero or
            // less print as "never" through formatTime.
            for (iface in interfaces.sortedBy { it.id }) {
                out.appendLine("${iface.id} (${iface.channelType}): ${iface.state.name.lowercase()}")
                if (iface.error.isNotBlank()) {
                    out.appendLine("  last error: ${iface.error}")
                }
                out.appendLine(
                    "  last online: ${ReportSections.formatTime(iface.lastOnline)}, last activity: ${ReportSections.formatTime(iface.lastActivity)}, reconnect attempts: ${iface.reconnectAttempts}",
                )
            }
        }
        return out.toString()
    }

    /** The app's own logcat, at most the last 10,000 lines. */
    private fun captureLogcat(): String =
        try {
            // -d dumps the buffer and exits instead of following it, -t 10000 keeps the last
            // 10,000 lines, and stderr is merged so error output lands in the same text.
            val process =
                ProcessBuilder("logcat", "-d", "-v", "threadtime", "-t", "10000")
                    .redirectErrorStream(true)
                    .start()
            // readText blocks until logcat closes its output, so the whole dump is read before the
            // exit wait.
            val text = process.inputStream.bufferedReader().use { it.readText() }
            // waitFor returns false if the process is still running after 10 seconds, in which
            // case it is destroyed.
            if (!process.waitFor(10, TimeUnit.SECONDS)) {
                process.destroy()
            }
            // Blank output becomes a placeholder line, and any exception, such as logcat failing
            // to start, becomes a line carrying its message.
            text.ifBlank { "(logcat returned nothing)\n" }
        } catch (e: Exception) {
            "logcat could not be read: ${e.message}\n"
        }
}
