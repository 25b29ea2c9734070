package app.ui;

/**
 * The settings screens' buttons: material3 Button, TextButton and Switch colours in compiled form
 * (through I.f1). The masks are the real composables'; the screens call them under several names.
 */
public final class ButtonKt {
    private ButtonKt() {
    }

    /** Button(onClick, modifier, enabled, shape, colors, content); elevation, border, padding default. */
    public static void Button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int dflt) {
        I.f1.b(onClick, modifier, enabled, shape, colors, elevation, border, null, content, composer, changed, dflt);
    }

    /** Same as {@link #b}. */
    public static void ButtonWithContent(Object onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object contentPadding, Object content, Object composer,
            int changed, int dflt) {
        b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                dflt);
    }

    /** Same as {@link #Button}. */
    public static void filledButton(Object onClick, Object modifier, boolean enabled, Object shape,
            Object colors, Object elevation, Object border, Object content, Object composer, int changed, int dflt) {
        Button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, dflt);
    }

    /** Button with the content-padding slot: (onClick, modifier, enabled, shape, colors, ..., content). */
    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed,
            int dflt) {
        I.f1.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer,
                changed, dflt);
    }

    /** Same as {@link #b}. */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed,
            int dflt) {
        b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                dflt);
    }

    /** Same as {@link #b}. */
    public static void render(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed,
            int dflt) {
        b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                dflt);
    }

    /** TextButton(onClick, modifier, enabled, content). */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object content, Object composer, int changed, int dflt) {
        I.f1.h(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, dflt);
    }

    /** SwitchDefaults.colors(checkedTrackColor = color). */
    public static I.s3_2 k(long checkedTrackColor, Object composer) {
        return I.f1.k(checkedTrackColor, composer);
    }

    /** Same as {@link #k}. */
    public static I.s3_2 rememberTint(long checkedTrackColor, Object composer) {
        return k(checkedTrackColor, composer);
    }
}
