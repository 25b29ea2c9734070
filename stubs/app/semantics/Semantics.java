// Hands on to androidx.compose.ui.semantics.SemanticsModifierKt.semantics.
package app.semantics;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.ui.Modifier;

public final class Semantics {
    private Semantics() {
    }

    /** modifier.semantics(mergeDescendants, properties). */
    @SuppressWarnings("unchecked")
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, app.compose.function.Function1 properties) {
        return (Modifier) (Object) SemanticsModifierKt.semantics((androidx.compose.ui.Modifier) (Object) modifier, mergeDescendants,
                (kotlin.jvm.functions.Function1) (Object) properties);
    }
}
