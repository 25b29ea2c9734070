// Hands on to androidx.compose.ui.layout.ContentScale.Companion.
package app.measure;

public final class ContentScales {
    /** ContentScale.Fit. */
    public static final ComposePainterHost FIT = (ComposePainterHost) (Object) androidx.compose.ui.layout.ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
