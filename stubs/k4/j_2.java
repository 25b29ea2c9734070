// Compile-time name for okio.Buffer (build/aliases/hub.txt).
package k4;

/** A buffer of bytes that is both a source and a sink. */
public final class j_2 implements okio.Source, okio.Sink {
    public j_2() {
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void write(okio.Buffer source, long byteCount) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void flush() {
        throw new UnsupportedOperationException();
    }

    @Override
    public okio.Timeout timeout() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }
}
