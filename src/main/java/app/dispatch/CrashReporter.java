/*
 * On an uncaught exception, builds a JSON record of nine pairs and writes it to the given file,
 * then hands the exception to the previous handler. The record holds the time, thread name,
 * exception class, message, stack trace, fixed version code and name, device model, and OS release
 * with API level. Everything from building the record to logging runs inside one catch-all, so a
 * failure there never stops the handoff.
 */
package app.dispatch;

import android.os.Build;
import android.util.Log;
import app.check.Checks;
import app.collections.ListUtils;
import app.files.FileText;
import kotlin.Pair;
import app.util3.SharedUtils;
import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;

/**
 * Uncaught-exception handler that writes a crash record to a file, then
 * passes the exception on to the previous handler.
 */
public final class CrashReporter implements java.lang.Thread.UncaughtExceptionHandler {

    public final java.io.File file;
    /**
     * May be null; uncaughtException then ends after the write attempt without forwarding.
     */
    public final java.lang.Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(java.io.File file, java.lang.Thread.UncaughtExceptionHandler defaultHandler) {
        this.file = file;
        this.defaultHandler = defaultHandler;
    }


    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        File file = this.file;
        // Any Throwable raised while building, serializing, writing or logging the record is
        // dropped, so the original exception is never replaced and the forwarding below still
        // runs.
        try {
            StringWriter sw = new StringWriter();
            // printStackTrace renders the trace with its cause chain into the StringWriter, giving
            // the full text as one string.
            throwable.printStackTrace(new PrintWriter(sw));
            String stackTrace = sw.toString();
            Checks.checkValue(stackTrace, "toString(...)");

            // Wall-clock milliseconds, boxed so it can sit in a Pair.
            Long timestamp = System.currentTimeMillis();
            String exceptionClass = throwable.getClass().getName();

            Pair[] entries = new Pair[9];
            entries[0] = new Pair("timestamp", timestamp);
            entries[1] = new Pair("thread", thread.getName());
            entries[2] = new Pair("exception", exceptionClass);
            String msg = throwable.getMessage();
            // A null message is stored as an empty string, so the message entry is never null in
            // the record.
            if (msg == null)
                msg = "";
            entries[3] = new Pair("message", msg);
            entries[4] = new Pair("stack", stackTrace);
            // The version code and name are constants in this code, not read from the installed
            // package at runtime.
            Integer versionCode = 1530;
            entries[5] = new Pair("versionCode", versionCode);
            entries[6] = new Pair("versionName", "2.27.0");
            // Manufacturer and model joined by a space. The same variable is then reused for the
            // OS text, for example "14 (API 34)".
            String deviceInfo = Build.MANUFACTURER + " " + Build.MODEL;
            entries[7] = new Pair("deviceModel", deviceInfo);
            deviceInfo = Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
            entries[8] = new Pair("osVersion", deviceInfo);
            Map record = ListUtils.mapOf(entries);
            String json = SharedUtils.toJsonString(record);

            FileText.write(file, json);
            // The log line is written only after FileText.write returns without throwing, and it
            // repeats the raw message, which may be null.
            Log.e("TelemetryLogger", "Uncaught exception captured to " + file.getName() +
                    ": " + throwable.getMessage());
        } catch (Throwable ignored) {
        }

        // Forwarding comes after the write attempt, so a previous handler that ends the process
        // runs only once the record has been tried.
        java.lang.Thread.UncaughtExceptionHandler main = this.defaultHandler;
        if (main != null) {
            main.uncaughtException(thread, throwable);
        }
    }
}
