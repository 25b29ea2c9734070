// Compile-time name for androidx.compose.ui.text.TextStyle (build/aliases/radio.txt); F0.K_2 (the
// same class) extends it so the screens' style fields can be read under this name.
package app.text;

public class TextStyleSpec {
}
