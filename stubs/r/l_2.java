// Compile-time name for androidx.compose.foundation.interaction.PressInteraction$Cancel (build/aliases/chatui.txt).
package r;

public final class l_2 implements androidx.compose.foundation.interaction.PressInteraction {
    public l_2(m_2 press) {
    }
}
