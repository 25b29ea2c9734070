// Hands on to DrawModifierKt.drawBehind.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    /** modifier.drawBehind(onDraw) */
    @SuppressWarnings("unchecked")
    public static X.p_2 a(X.p_2 modifier, Object onDraw) {
        return (X.p_2) (Object) DrawModifierKt.drawBehind((Modifier) (Object) modifier, (Function1) onDraw);
    }
}
