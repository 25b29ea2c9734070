package app.stream;

import app.hash.Hasher;

import sink.UpdateSink;

import java.io.FilterInputStream;
import java.io.IOException;

/**
 * Mode 0 expects a Hasher as sink and any other mode an UpdateSink; a mismatch throws
 * ClassCastException on the first byte read. Bytes passed over by the inherited skip never reach
 * the sink.
 */
public final class UpdatingInputStream extends FilterInputStream {

    public final Object sink;
    public final int mode;

    public UpdatingInputStream(FilterInputStream input, Object sink, int mode) {
        super(input);
        this.mode = mode;
        this.sink = sink;
    }

    /**
     * Reads the next byte of data from this input stream and updates the sink.
     */
    @Override
    public int read() throws IOException {
        switch (mode) {
            case 0: {
                int octet = in.read();
                // -1 marks end of stream and is never forwarded.
                if (octet >= 0) {
                    ((Hasher) this.sink).update((byte) octet);
                }
                return octet;
            }
            default: {
                int octet = in.read();
                if (octet >= 0) {
                    ((UpdateSink) this.sink).update((byte) octet);
                }
                return octet;
            }
        }
    }

    /**
     * Reads up to `len` bytes of data from this input stream into an array of bytes,
     * and updates the sink.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        switch (mode) {
            case 0: {
                int nr = in.read(b, off, len);
                // Only the nr bytes actually read are forwarded, never len, and zero-byte reads
                // are not passed on in this mode.
                if (nr > 0) {
                    ((Hasher) this.sink).update(b, off, nr);
                }
                return nr;
            }
            default: {
                int size = in.read(b, off, len);
                // In this mode a zero-byte read is still forwarded, with size 0.
                if (size >= 0) {
                    ((UpdateSink) this.sink).update(b, off, size);
                }
                return size;
            }
        }
    }

}
