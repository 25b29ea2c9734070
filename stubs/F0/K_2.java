package F0;

// Compile-time name for androidx.compose.ui.text.TextStyle (build/aliases/compose-ui.txt).
public final class K_2 extends app.text.TextStyleSpec implements app.fields.ValidationState, text.ValidationState,
        app.text.TextStyle {
}
