// Compile-time name for androidx.compose.material3.TextFieldColors (build/aliases/left-out-runtime.txt).
package app.ui;

public final class FieldColors {
}
