// Compile-time name for androidx.compose.material3.SwitchColors (build/aliases/material3-nav.txt).
package I;

public final class s3_2 {
}
