package app.style;

// Compile-time name for androidx.compose.ui.text.android.LayoutCompat (build/aliases/util4.txt):
// the object's INSTANCE, read by the ellipsis padding helpers.
public final class ResourceHolder {
    public static ResourceStyle instance;

    private ResourceHolder() {
    }
}
