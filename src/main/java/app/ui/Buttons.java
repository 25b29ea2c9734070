package app.ui;

/** material3 buttons in the form the screens call them (merged helpers); they hand on to I.f1. */
public final class Buttons {
    private Buttons() {
    }

    /** TextButton(onClick, modifier, enabled, ..., content); shape, colours and the rest stay default. */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int dflt) {
        I.f1.h(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, dflt);
    }

    /** Button(onClick, modifier, enabled, shape, colors, ..., content); elevation, border, padding stay default. */
    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed, int dflt) {
        I.f1.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, dflt);
    }
}
