// Compile-time name for androidx.compose.ui.text.android.LayoutCompat (build/aliases/misc.txt).
package app.resources;

public final class ResourceStyle {
    private ResourceStyle() {
    }
}
