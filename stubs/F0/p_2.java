// Compile-time name for androidx.compose.ui.text.Paragraph (build/aliases/tlshmac-layoutbundle-regionpanel.txt).
package F0;

public interface p_2 {
}
