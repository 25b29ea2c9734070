package app.rnode;

import java.io.IOException;

/**
 * Byte sink that RNodeDevice writes framed data to and closes on shutdown.
 */
public interface Transport {
    void close();

    void write(byte[] data) throws IOException;
}
