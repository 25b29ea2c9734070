// Compile-time name for androidx.compose.foundation.contextmenu.ContextMenuState (build/aliases/support.txt).
package p;

public class m_2 {
    /** status$delegate (private; redirected to p.ContextMenuStates.status) */
    public L.b0_2 a;
}
