// Compile-time name for androidx.compose.ui.text.android.LayoutCompat (build/aliases/w11-misc.txt).
package app.resources;

public final class ResourceStyle {
    private ResourceStyle() {
    }
}
