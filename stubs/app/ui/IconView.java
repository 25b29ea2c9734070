// Compile-time name for androidx.compose.material3.IconKt (build/aliases/screens.txt).
package app.ui;

public final class IconView {
    private IconView() {
    }

    /** Icon(imageVector, contentDescription, modifier, tint: Color as long, $composer, $changed, $default) */
    public static native void draw(k0.e_2 imageVector, String contentDescription, X.p_2 modifier, long tint,
            app.runtime.Composer composer, int changed, int defaults);
}
