package app.components;

import androidx.compose.runtime.Composer;

/** The shared form pieces (CommonUi.kt) as the compiled screens call them. */
public final class CommonUiKt {
    private CommonUiKt() {
    }

    /** HintText(text) */
    public static void HintText(String text, L.p_2 composer, int changed) {
        CommonUi.HintText(text, (Composer) (Object) composer, changed);
    }

    /** SwitchRow(label, checked, description, enabled, onCheckedChange); defaults bit 2: no description. */
    public static void SwitchRow(String label, boolean checked, String description, boolean enabled, L2.c_2 onCheckedChange,
            L.p_2 composer, int changed, int defaults) {
        CommonUi.SwitchRow(label, checked, description, enabled, (kotlin.jvm.functions.Function1) onCheckedChange, (Composer) (Object) composer, changed, defaults);
    }
}
