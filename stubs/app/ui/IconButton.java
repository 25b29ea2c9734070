package app.ui;

/**
 * Hands on to material3 Icon through app.ui.IconView; the icon comes typed by the callers' names
 * for ImageVector, so it is taken as Object.
 */
public final class IconButton {
    private IconButton() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint, $composer, $changed, $default) */
    public static void draw(Object imageVector, String contentDescription, Object modifier, long tint, Object composer,
            int changed, int defaults) {
        IconView.draw((k0.e_2) imageVector, contentDescription, (X.p_2) modifier, tint, (app.runtime.Composer) composer,
                changed, defaults);
    }
}
