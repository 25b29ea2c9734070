// Compile-time name for androidx.compose.ui.input.pointer.HistoricalChange (build/aliases/talrofenutils.txt).
package app.pointer;

public final class LinkEntry {
    /** uptimeMillis. */
    public long timestamp;
    /** position. */
    public long offset;

    private LinkEntry() {
    }
}
