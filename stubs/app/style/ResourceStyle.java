package app.style;

// Compile-time name for androidx.compose.ui.text.android.LayoutCompat (build/aliases/util4.txt).
public final class ResourceStyle {
    private ResourceStyle() {
    }
}
