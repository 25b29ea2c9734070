package D0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Hands on to SemanticsModifierKt.semantics. */
public final class k_2 {
    private k_2() {
    }

    /** semantics(mergeDescendants, properties) */
    public static X.p_2 a(X.p_2 modifier, boolean mergeDescendants, Object properties) {
        return (X.p_2) SemanticsModifierKt.semantics((Modifier) modifier, mergeDescendants, (Function1) properties);
    }

    /** semantics(properties) */
    public static X.p_2 b(X.p_2 modifier, Object properties) {
        return a(modifier, false, properties);
    }
}
