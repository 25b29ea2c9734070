package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;

/** Hands on to FocusRequesterModifierKt.focusRequester. */
public final class a {
    private a() {
    }

    public static X.p_2 a(X.p_2 modifier, Object focusRequester) {
        return (X.p_2) FocusRequesterModifierKt.focusRequester((Modifier) modifier, (FocusRequester) focusRequester);
    }
}
