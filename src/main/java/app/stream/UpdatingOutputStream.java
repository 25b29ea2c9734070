package app.stream;

import app.hash.Hasher;

import sink.UpdateSink;

import java.io.OutputStream;

public final class UpdatingOutputStream extends OutputStream {

    /**
     * Starts null and must be assigned before the first write, or every write throws
     * NullPointerException.
     */
    public Object sink;
    public final int mode;

    public UpdatingOutputStream(int mode) {
        this.mode = mode;
    }

    /**
     * Passes the specified byte to the sink.
     */
    @Override
    public void write(int b) {
        // Mode 0 needs a Hasher and any other mode an UpdateSink. Only the low 8 bits are passed
        // on: 0x1FF becomes (byte) -1.
        switch (mode) {
            case 0:
                ((Hasher) this.sink).update((byte) b);
                return;
            default:
                ((UpdateSink) this.sink).update((byte) b);
                return;
        }
    }

    /**
     * Passes `len` bytes from the array of bytes, starting at index `off`, to the sink.
     */
    @Override
    public void write(byte[] b, int off, int len) {
        switch (mode) {
            case 0:
                ((Hasher) this.sink).update(b, off, len);
                return;
            default:
                ((UpdateSink) this.sink).update(b, off, len);
        }
    }

}
