/*
 * Pairs a java.util.zip Inflater or Deflater with a new j_2 buffer, both in raw deflate mode,
 * which uses no zlib header or checksum. The kind passed to the constructor chooses which of the
 * two is built and is stored in c. close uses c to decide which wrapper type q is cast to before
 * closing it.
 */
package j4;

import java.io.Closeable;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import k4.j_2;
import k4.n_2;
import k4.v_2;

public final class a implements Closeable, AutoCloseable {
    public final int c;
    public final boolean d;
    public final j_2 j;
    public final Object m;
    public final Closeable q;

    // kind 1 inflates, any other kind deflates; both use raw deflate streams
    public a(int kind, boolean option) {
        c = kind;
        switch (kind) {
            case 1:
                {
                    this.d = option;
                    j_2 buffer = j = new j_2();
                    // true selects nowrap mode, which reads raw deflate data without a zlib header
                    // or trailer.
                    Inflater inflater = new Inflater(true);
                    m = inflater;
                    q = new v_2(k4.b_2.d(buffer), inflater);
                    return;
                }
            default:
                {
                    this.d = option;
                    j_2 buffer = j = new j_2();
                    // -1 is Deflater.DEFAULT_COMPRESSION; true selects raw output without a zlib
                    // header.
                    Deflater deflater = new Deflater(-1, true);
                    m = deflater;
                    q = new n_2(buffer, deflater);
                    return;
                }
        }
    }

    @Override
    public final void close() {
        // Kind 0 casts q to n_2 and every other kind casts it to v_2.
        switch (c) {
            case 0:
                ((n_2) q).close();
                return;
            default:
                ((v_2) q).close();
                return;
        }
    }
}
