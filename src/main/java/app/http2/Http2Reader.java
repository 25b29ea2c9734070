package app.http2;

import java.io.Closeable;
import java.io.IOException;

/**
 * Reads the frames of an HTTP/2 connection and hands each to a handler (ActionCallback variant 4
 * runs this loop). Only the members that loop calls are declared.
 */
public interface Http2Reader extends Closeable {

    /**
     * Reads one frame and passes it to handler. With requireSettings the frame must be the peer's
     * SETTINGS preface. Returns false when the stream has ended (or, with requireSettings, when no
     * SETTINGS frame came).
     */
    boolean nextFrame(boolean requireSettings, Object handler) throws IOException;
}
