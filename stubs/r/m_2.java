// Compile-time name for androidx.compose.foundation.interaction.PressInteraction$Press (build/aliases/chatui.txt).
package r;

public final class m_2 implements androidx.compose.foundation.interaction.PressInteraction {
}
