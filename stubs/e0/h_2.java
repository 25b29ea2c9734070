package e0;

// Compile-time name for androidx.compose.ui.graphics.AndroidImageBitmap (build/aliases/compose-ui.txt).
public final class h_2 {
    public h_2(android.graphics.Bitmap bitmap) {
    }

    /** getBitmap(), read as the property a (build/aliases/coreutils.txt) */
    public native android.graphics.Bitmap getA();
}
