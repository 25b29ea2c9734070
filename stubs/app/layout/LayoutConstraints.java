package app.layout;

// Compile-time name for androidx.compose.ui.unit.Constraints (build/aliases/util4.txt): the
// value class's static accessors on the packed long.
public final class LayoutConstraints {
    private LayoutConstraints() {
    }

    public static boolean hasBoundedWidth(long constraints) {
        return false;
    }

    public static int maxWidth(long constraints) {
        return 0;
    }

    public static int minWidth(long constraints) {
        return 0;
    }

    public static int maxHeight(long constraints) {
        return 0;
    }
}
