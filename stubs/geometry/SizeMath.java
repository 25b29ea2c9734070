// Hands on to PackedSize: the width and height of a packed androidx.compose.ui.geometry.Size.
package geometry;

public final class SizeMath {
    private SizeMath() {
    }

    public static float width(long packed) {
        return PackedSize.width(packed);
    }

    public static float height(long packed) {
        return PackedSize.height(packed);
    }
}
