package app.trace;

import android.os.Trace;

/** Hands on to android.os.Trace.isEnabled() (API 29), as androidx.tracing's TraceApi29Impl does. */
public final class TraceApi29 {
    private TraceApi29() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
