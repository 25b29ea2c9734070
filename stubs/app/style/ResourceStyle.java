package app.style;

// Compile-time name for androidx.compose.ui.text.android.LayoutCompat (build/aliases/w6-util4.txt).
public final class ResourceStyle {
    private ResourceStyle() {
    }
}
