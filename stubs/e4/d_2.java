// Hands on to the material icons (core icons, and Filled.ContentCopy built as the icon library
// builds it) and androidx.compose.ui.text.TextRangeKt; the members of one R8-merged class.
package e4;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.text.TextRangeKt;

public final class d_2 {
    private d_2() {
    }

    private static k0.e_2 contentCopy;

    /** TextRange(start, end), packed in a long. */
    public static long a(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** Icons.Filled.ContentCopy (material-icons-extended is not served: its path, built once). */
    public static k0.e_2 k() {
        if (contentCopy != null) {
            return contentCopy;
        }
        k0.d_2 builder = new k0.d_2("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        e0.U_2 fill = new e0.U_2(e0.w_2.b);
        K3.i_2 path = new K3.i_2(4);
        path.k(16.0f, 1.0f);
        path.i(4.0f, 1.0f);
        path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.r(14.0f);
        path.h(2.0f);
        path.i(4.0f, 3.0f);
        path.h(12.0f);
        path.i(16.0f, 1.0f);
        path.d();
        path.k(19.0f, 5.0f);
        path.i(8.0f, 5.0f);
        path.f(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        path.r(14.0f);
        path.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.h(11.0f);
        path.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.i(21.0f, 7.0f);
        path.f(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.d();
        path.k(19.0f, 21.0f);
        path.i(8.0f, 21.0f);
        path.i(8.0f, 7.0f);
        path.h(11.0f);
        path.r(14.0f);
        path.d();
        k0.d_2.a(builder, path.c, fill);
        contentCopy = builder.b();
        return contentCopy;
    }

    /** Icons.Filled.Lock: the encryption-key icon while a key is set. */
    public static k0.e_2 p() {
        return (k0.e_2) (Object) androidx.compose.material.icons.filled.LockKt.getLock(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.PlayArrow */
    public static k0.e_2 s() {
        return (k0.e_2) (Object) androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }
}
