/*
 * Collects bytes written to it and passes them to the writer function in slices no longer than the
 * size read from maxChunkSize. Both write methods append to one ByteArrayOutputStream while
 * holding its monitor, and they drain it once 1024 or more bytes are waiting. Calling flush drains
 * whatever is left. Draining first asks canSend and throws if it answers false. It then hands each
 * slice to writer and stops with PipeWriteException at the first slice that writer answers false
 * for.
 */
package app.ble;

import app.check.KotlinChecks;
import app.collections.ByteArrayJoiner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.google.crypto.tink.shaded.protobuf.n_2;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public final class ChunkedPipeStream extends OutputStream {
    public final L2.a maxChunkSize;
    public final Function0 canSend;
    public final Function1 writer;
    public final ByteArrayOutputStream buffer;

    @Override
    public final void write(int b) throws n_2, PipeWriteException {
        synchronized (this.buffer) {
            this.buffer.write(b);
            if (this.buffer.size() >= 1024) {
                flushBuffer();
            }
        }
    }

    @Override
    public final void write(byte[] b, int off, int len) throws n_2, PipeWriteException {
        KotlinChecks.checkNotNullParameter(b, "b");
        synchronized (this.buffer) {
            this.buffer.write(b, off, len);
            if (this.buffer.size() >= 1024) {
                flushBuffer();
            }
        }
    }

    public ChunkedPipeStream(L2.a maxChunkSize, Function0 canSend, Function1 writer) {
        this.maxChunkSize = maxChunkSize;
        this.canSend = canSend;
        this.writer = writer;
        this.buffer = new ByteArrayOutputStream();
    }

    /** Sends the buffered bytes in chunks of at least 20 bytes each. */
    public final void flushBuffer() throws n_2, PipeWriteException {
        ByteArrayOutputStream buffer = this.buffer;
        if (buffer.size() != 0) {
            byte[] data = buffer.toByteArray();
            // The buffer is emptied before canSend and writer are asked, so if either check fails
            // those bytes are dropped, not kept for the next flush.
            buffer.reset();
            if (!((Boolean) this.canSend.invoke()).booleanValue()) {
                throw new n_2("The node does not give this phone the modem");
            }
            int chunkSize = ((Number) this.maxChunkSize.invoke()).intValue();
            // A reported size below 20 is raised to 20. Only the final slice of a drain can be
            // shorter than that.
            if (chunkSize < 20) {
                chunkSize = 20;
            }
            int offset = 0;
            while (offset < data.length) {
                // size is the end index of the current slice. For example, 50 bytes with chunkSize
                // 20 give slices 0 to 20, 20 to 40 and 40 to 50.
                int size = Math.min(offset + chunkSize, data.length);
                byte[] chunk = ByteArrayJoiner.copyRange(offset, size, data);
                if (!((Boolean) this.writer.invoke(chunk)).booleanValue()) {
                    throw new PipeWriteException("Iridium pipe write failed");
                }
                offset = size;
            }
        }
    }

    @Override
    public final void flush() throws n_2, PipeWriteException {
        synchronized (this.buffer) {
            flushBuffer();
        }
    }
}
