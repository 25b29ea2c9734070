// Compile-time name for androidx.compose.foundation.contextmenu.ContextMenuState$Status (build/aliases/talrofenutils.txt).
package app.status;

public abstract class ComposeStateValue {
}
