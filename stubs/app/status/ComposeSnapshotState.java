// Compile-time name for androidx.compose.foundation.contextmenu.ContextMenuState (build/aliases/talrofenutils.txt);
// `state` is its status state, handed on by ContextMenuCalls.
package app.status;

public final class ComposeSnapshotState {
    /** The MutableState behind ContextMenuState.status. */
    public app.runtime.State state;

    private ComposeSnapshotState() {
    }
}
