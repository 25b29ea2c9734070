// Compile-time name for androidx.compose.ui.semantics.SemanticsNode (build/aliases/coreutils.txt).
package D0;

public final class n_2 {
    private n_2() {
    }

    /** getChildren(includeReplacedSemantics, includeFakeNodes), deactivated nodes left out (redirected) */
    public native java.util.List g(boolean includeReplacedSemantics, boolean includeFakeNodes);

    /** findCoordinatorToGetBounds() (redirected) */
    public native app.node.ComposeNodeLayout c();

    /** getUnmergedConfig(), read as the property d */
    public native SemanticsConfig getD();
}
