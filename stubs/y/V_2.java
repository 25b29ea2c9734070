// Compile-time name for androidx.compose.foundation.text.KeyboardActionScope (build/aliases/w11-chat.txt).
package y;

public interface V_2 {
}
