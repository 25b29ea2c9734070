package X;

// Compile-time name for androidx.compose.ui.Modifier (build/aliases/compose-ui.txt).
public interface p_2 extends ui.Modifier, modifier.Modifier, ui.UiModifier, app.modifier.Modifier, app.compose.ui.UiModifier {
    /** then */
    p_2 i(p_2 other);
}
