package app.http2;

import java.io.IOException;

/**
 * An HTTP/2 connection whose frames an {@link Http2Reader} reads (ActionCallback variant 4). Only the
 * member that reader loop calls is declared.
 */
public interface Http2Connection {

    /**
     * Closes the connection and its streams. The codes are HTTP/2 error codes numbered from 1:
     * 1 NO_ERROR, 2 PROTOCOL_ERROR, 3 INTERNAL_ERROR, ..., 9 CANCEL (the wire code plus one);
     * cause is the read failure, or null.
     */
    void b(int connectionCode, int streamCode, IOException cause);
}
