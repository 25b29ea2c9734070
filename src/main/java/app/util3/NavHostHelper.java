package app.util3;

import app.aprs.Ax25Frame;

/**
 * Merged helpers of the app. Holds the AX.25 decoding KissConnection calls on each KISS data
 * frame; other members are added by their callers' areas.
 */
public class NavHostHelper {
    protected NavHostHelper() {
    }

    /** The AX.25 UI frame in data (a KISS data frame's payload), or null when it is not one. */
    public static Ax25Frame parse(byte[] data) {
        return app.ax25.Ax25Frame.decode(data);
    }
}
