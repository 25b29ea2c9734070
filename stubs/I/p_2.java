// Compile-time name for androidx.compose.material3.ButtonColors (build/aliases/material3-nav.txt).
package I;

public final class p_2 {
}
