package app.kiss;

import java.io.ByteArrayOutputStream;

/**
 * KISS framing: FEND, command byte, the data with FEND/FESC escaped, FEND. The command's low
 * nibble is the command (0 data, 1 TX delay ... or a device's own commands), the high nibble the
 * port.
 */
public final class Kiss {
    public static final int FEND = 0xC0;
    public static final int FESC = 0xDB;
    public static final int TFEND = 0xDC;
    public static final int TFESC = 0xDD;

    private Kiss() {
    }

    /** One KISS frame carrying data under command. Example: frame(0, {C0 41}) gives C0 00 DB DC 41 C0. */
    public static byte[] frame(int command, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length + 8);
        out.write(FEND);
        out.write(command & 0xFF);
        for (byte b : data) {
            int v = b & 0xFF;
            if (v == FEND) {
                out.write(FESC);
                out.write(TFEND);
            } else if (v == FESC) {
                out.write(FESC);
                out.write(TFESC);
            } else {
                out.write(v);
            }
        }
        out.write(FEND);
        return out.toByteArray();
    }
}
