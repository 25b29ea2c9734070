// Compile-time name for androidx.compose.ui.input.pointer.PointerInputChange (build/aliases/talrofenutils.txt);
// the fields are its getters, handed on by PointerCalls.
package app.pointer;

import java.util.List;

public final class RoutingPacket {
    /** pressed. */
    public boolean active;
    /** previousPressed. */
    public boolean previouslyActive;
    /** position. */
    public long current;
    /** previousPosition. */
    public long previous;
    /** position (the latest one). */
    public long latest;
    /** uptimeMillis. */
    public long timestamp;
    /** historical (HistoricalChange list). */
    public List history;

    private RoutingPacket() {
    }
}
