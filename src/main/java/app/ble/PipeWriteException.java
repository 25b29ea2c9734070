/*
 * IOException that ChunkedPipeStream throws when its writer refuses a chunk.
 */
package app.ble;

import java.io.IOException;

public final class PipeWriteException extends IOException {
    public PipeWriteException(String message) {
        super(message);
    }
}
