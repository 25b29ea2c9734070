package app.kiss;

import app.aprs.Ax25Address;
import app.ax25.Ax25Frame;

import java.util.List;

/** The AX.25 payload of a KISS data frame (KissConnection.sendFrame adds the KISS framing). */
public final class KissFrame {
    private KissFrame() {
    }

    /** An AX.25 UI frame from source to destination via path; same as {@link Ax25Frame#ui}. */
    public static byte[] build(Ax25Address destination, Ax25Address source, List<Ax25Address> path, byte[] info) {
        return Ax25Frame.ui(destination, source, path, info);
    }
}
