// Hands on to ClipKt.clip through draw.Clipping (the library member of the merged class the code names
// app.widgets.UiHelpers; its label members are the app's own and not written here).
package app.widgets;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** modifier.clip(shape) */
    public static X.p_2 clip(Object modifier, Object shape) {
        return draw.Clipping.clip(modifier, shape);
    }
}
