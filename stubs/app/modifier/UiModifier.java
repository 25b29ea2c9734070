// Compile-time name for androidx.compose.ui.Modifier (build/aliases/tlshmac-layoutbundle-regionpanel.txt).
package app.modifier;

public interface UiModifier extends X.p_2, androidx.compose.ui.Modifier {
    @Override
    UiModifier then(androidx.compose.ui.Modifier other);
}
