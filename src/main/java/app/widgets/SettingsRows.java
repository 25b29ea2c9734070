package app.widgets;

/**
 * Rows of a settings panel (SwitchesPanel). The composer and the content lambda come under the
 * callers' names for the library types, so they are taken as Object.
 */
public final class SettingsRows {
    private SettingsRows() {
    }

    /** A label with its control on the right (app.ui2.BagViews.LabeledControl). */
    public static void row(String label, Object content, Object composer, int changed) {
        app.ui2.BagViews.LabeledControl(label, (kotlin.jvm.functions.Function2) content,
                (androidx.compose.runtime.Composer) composer, 0);
    }
}
