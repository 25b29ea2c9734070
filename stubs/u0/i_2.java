package u0;

import androidx.compose.ui.layout.ContentScale;

/** Hands on to ContentScale.Companion. */
public final class i_2 {
    /** ContentScale.Crop */
    public static final ContentScale a = ContentScale.Companion.getCrop();

    private i_2() {
    }
}
