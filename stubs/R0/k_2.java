// Compile-time name for androidx.compose.ui.unit.LayoutDirection (build/aliases/statusutils.txt).
package R0;

public final class k_2 {
}
