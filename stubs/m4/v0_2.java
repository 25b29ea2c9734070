// Thin: bcprov's LimitedInputStream is package-private, so it can't be named from the app; the
// code's `is v0_2` check holds only for streams of this class (none of the app's streams are).
package m4;

public abstract class v0_2 extends java.io.InputStream {
    /** The bytes left to read. */
    public int d;
}
