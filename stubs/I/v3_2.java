// Compile-time name for androidx.compose.material3.TextFieldColors (build/aliases/compose-tail.txt).
package I;

public final class v3_2 {
}
