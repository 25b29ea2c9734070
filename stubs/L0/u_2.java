package L0;

// Compile-time name for androidx.compose.ui.text.input.PasswordVisualTransformation (build/aliases/compose-ui.txt).
public class u_2 implements J_2 {
    public u_2() {
    }
}
