package app.ui;

/**
 * material3 buttons in the compiled form the radio screen calls them (RadioScreenLambda); a merged
 * class: only the members called so far. They hand on to {@link ButtonKt}.
 */
public final class SwitchComponent {
    private SwitchComponent() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed,
            int dflt) {
        ButtonKt.button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content,
                composer, changed, dflt);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content); border is default. */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int dflt) {
        ButtonKt.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, dflt);
    }
}
