// Compile-time name for androidx.compose.foundation.contextmenu.ContextMenuState$Status$Open
// (build/aliases/talrofenutils.txt); `payload` is its offset (packed Offset).
package app.status;

public final class ComposeStatusOwner extends ComposeStateValue {
    /** getOffset(): where the menu was opened. */
    public long payload;

    private ComposeStatusOwner() {
    }
}
