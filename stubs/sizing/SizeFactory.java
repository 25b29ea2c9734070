// Hands on to androidx.compose.ui.geometry.SizeKt.Size(width, height): a packed Size.
package sizing;

public final class SizeFactory {
    private SizeFactory() {
    }

    public static long of(float width, float height) {
        return androidx.compose.ui.geometry.SizeKt.Size(width, height);
    }
}
