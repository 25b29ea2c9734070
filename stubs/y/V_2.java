// Compile-time name for androidx.compose.foundation.text.KeyboardActionScope (build/aliases/chat.txt).
package y;

public interface V_2 {
}
