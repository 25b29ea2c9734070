// Compile-time name for androidx.compose.ui.text.android.LayoutCompat (build/aliases/misc.txt):
// the object's INSTANCE, read by text.span.EllipsisMarginSpan.
package app.resources;

public final class ResourceHolder {
    public static ResourceStyle INSTANCE;

    private ResourceHolder() {
    }
}
