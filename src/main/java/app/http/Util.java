package app.http;

import java.io.Closeable;

/** Small I/O helpers of the HTTP code. */
public final class Util {
    private Util() {
    }

    /** Closes closeable, ignoring a failure to close (and null); a RuntimeException still passes. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // Nothing to do: the stream is being dropped anyway.
        }
    }
}
