// Compile-time name for okio.Okio (build/aliases/hub.txt).
package k4;

/** okio's top-level functions. */
public final class b_2 {
    private b_2() {
    }

    /** buffer(source) */
    public static okio.BufferedSource d(okio.Source source) {
        throw new UnsupportedOperationException();
    }
}
