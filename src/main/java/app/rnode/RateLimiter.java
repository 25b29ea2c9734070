package app.rnode;

import app.kiss.Kiss;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Splits the bytes an RNode sends into KISS frames. A frame may arrive over several reads; a
 * partial frame whose next byte comes more than {@code timeoutMs} after the last one is thrown
 * away, so a lost byte cannot glue two frames together (RNodeDevice sets the timeout per link).
 */
public final class RateLimiter {
    /** Longest payload kept, the RNode's hardware MTU; longer frames lose their tail. */
    public static final int MAX_PAYLOAD = 508;

    public final long timeoutMs;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private boolean inFrame;
    private boolean escape;
    /** The frame's command byte, -1 until it is read. */
    private int command = -1;
    private long lastByteMs;

    public RateLimiter(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /**
     * Takes the bytes of one read at {@code nowMs} and returns the frames they complete, in order.
     * The caller serialises the calls.
     */
    public ArrayList<Frame> admit(byte[] bytes, long nowMs) {
        ArrayList<Frame> frames = new ArrayList<>();
        if (inFrame && (command != -1 || buffer.size() > 0) && nowMs - lastByteMs > timeoutMs) {
            reset();
        }
        if (bytes.length > 0) {
            lastByteMs = nowMs;
        }
        for (byte raw : bytes) {
            int b = raw & 0xff;
            if (b == Kiss.FEND) {
                // FEND ends the frame in progress and opens the next one.
                if (inFrame && command != -1) {
                    frames.add(new Frame(command, buffer.toByteArray()));
                }
                reset();
                inFrame = true;
            } else if (inFrame) {
                if (command == -1) {
                    command = b;
                } else if (escape) {
                    escape = false;
                    if (b == Kiss.TFEND) {
                        append(Kiss.FEND);
                    } else if (b == Kiss.TFESC) {
                        append(Kiss.FESC);
                    }
                } else if (b == Kiss.FESC) {
                    escape = true;
                } else {
                    append(b);
                }
            }
        }
        return frames;
    }

    private void append(int b) {
        if (buffer.size() < MAX_PAYLOAD) {
            buffer.write(b);
        }
    }

    private void reset() {
        buffer.reset();
        inFrame = false;
        escape = false;
        command = -1;
    }
}
