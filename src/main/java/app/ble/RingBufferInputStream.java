/*
 * InputStream over a fixed 8192-byte circular buffer guarded by lock. A read waits on lock until
 * count is above zero or closed is set, then takes bytes from readPos onward, wrapping at the end.
 * close sets closed and wakes every waiter; bytes still buffered are returned before -1. Whatever
 * fills buffer must raise count and notify lock while holding it, or readers keep waiting.
 */
package app.ble;

import app.check.KotlinChecks;

import java.io.InputStream;

/** Blocking ring buffer: reads wait until bytes are there or the stream is closed. */
public final class RingBufferInputStream extends InputStream implements AutoCloseable {
    public final byte[] buffer = new byte[8192];
    public final Object lock = new Object();
    public int readPos;
    public int count;
    public boolean closed;

    @Override
    public final int read() {
        try {
            synchronized (this.lock) {
                // The condition is rechecked after every wake-up, so a spurious wake-up or a
                // notify that leaves the buffer empty keeps the reader waiting.
                while (this.count == 0 && !this.closed) {
                    this.lock.wait();
                }
                // count is 0 here only when the stream is closed and drained, so end of stream is
                // signalled.
                if (this.count == 0) {
                    return -1;
                }
                byte[] bArr = this.buffer;
                int i = this.readPos;
                // Masking with 0xff yields 0 to 255, keeping -1 free for end of stream; a stored
                // byte -1 is returned as 255.
                int result = bArr[i] & 0xff;
                // The index wraps at the array end; for example, readPos 8191 becomes 0.
                this.readPos = (i + 1) % bArr.length;
                this.count--;
                return result;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read(byte[] b, int off, int len) {
        try {
            int i;
            KotlinChecks.checkNotNullParameter(b, "b");
            synchronized (this.lock) {
                // A zero-length request returns 0 at once, even when the stream is closed and
                // empty.
                if (len == 0) {
                    return 0;
                }
                while (this.count == 0 && !this.closed) {
                    this.lock.wait();
                }
                if (this.count == 0) {
                    return -1;
                }
                // At most count bytes are copied, so a read can return fewer than len. For
                // example, len 100 with 30 bytes buffered returns 30.
                int iMin = Math.min(len, this.count);
                for (i = 0; i < iMin; i++) {
                    byte[] bArr = this.buffer;
                    int i2 = this.readPos;
                    b[off + i] = bArr[i2];
                    this.readPos = (i2 + 1) % bArr.length;
                }
                // count is lowered once after the copy; readPos has already advanced one byte at a
                // time.
                this.count -= iMin;
                return iMin;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int available() {
        int i;
        synchronized (this.lock) {
            // Reports exactly the number of buffered bytes; it waits only for the lock, never for
            // data.
            i = this.count;
        }
        return i;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            this.closed = true;
            this.lock.notifyAll();
        }
    }

    // wait() may throw InterruptedException; it is passed on without being declared
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
