// Compile-time name for androidx.compose.foundation.contextmenu.ContextMenuState (build/aliases/support.txt).
package p;

public class m_2 {
}
