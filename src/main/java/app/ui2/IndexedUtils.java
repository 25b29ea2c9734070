package app.ui2;

/**
 * List helpers of the home and queue screens (a merged class: only the members written so far).
 * The composables are drawn by app.ui2.ScreenRowsKt; the composer and modifier come typed by the
 * callers' names for them, so they are taken as Object here.
 */
public final class IndexedUtils {
    private IndexedUtils() {
    }

    /** The title of a section of a list (ActionContent2's "Satellite mailbox" item). */
    public static void SectionHeader(String text, Object modifier, Object composer, int changed) {
        ScreenRowsKt.SectionTitle(text, (androidx.compose.runtime.Composer) composer, 0);
    }
}
