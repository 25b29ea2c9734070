// Compile-time name for androidx.compose.ui.Modifier$Node (build/aliases/talrofenutils.txt); `attached` is isAttached().
package app.ui;

public abstract class NodeState {
    /** isAttached(). */
    public boolean attached;
}
