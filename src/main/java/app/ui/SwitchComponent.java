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

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, ...) in its
     * compiled form (NameEditorContent's name fields); hands on to I.h2_2.
     */
    public static void render(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object colors, Object composer, int changed, int changed1, int dflt) {
        I.h2_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, colors, composer, changed, changed1, dflt);
    }

    /**
     * The same text field under the name NetworkSettingsContent's fields call (its compiled call has
     * render's shape and default mask).
     */
    public static void TextField(String value, Object onValueChange, Object modifier, boolean enabled, boolean readOnly,
            Object textStyle, Object label, Object placeholder, Object leadingIcon, Object trailingIcon,
            Object supportingText, boolean isError, Object visualTransformation, Object keyboardOptions,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource,
            Object colors, Object composer, int changed, int changed1, int dflt) {
        render(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
                trailingIcon, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
                singleLine, maxLines, minLines, interactionSource, colors, composer, changed, changed1, dflt);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content); border is default. */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object content, Object composer, int changed, int dflt) {
        ButtonKt.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, dflt);
    }
}
