// Compile-time name for okio.InflaterSource (build/aliases/hub.txt).
package k4;

/** A source that inflates what it reads from another source. */
public final class v_2 implements java.io.Closeable {
    public v_2(okio.BufferedSource source, java.util.zip.Inflater inflater) {
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }
}
