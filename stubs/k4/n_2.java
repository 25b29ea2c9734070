// Compile-time name for okio.DeflaterSink (build/aliases/hub.txt).
package k4;

/** A sink that deflates what is written to it into another sink. */
public final class n_2 implements java.io.Closeable {
    public n_2(okio.Sink sink, java.util.zip.Deflater deflater) {
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException();
    }
}
