// Compile-time name for androidx.compose.ui.Modifier$Companion (build/aliases/tlshmac-layoutbundle-regionpanel.txt).
package app.modifier;

public abstract class ModifierRoot implements UiModifier {
    /** Modifier.Companion */
    public static final ModifierRoot INSTANCE = null;
}
