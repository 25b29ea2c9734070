// Hands on to Compose foundation's Api34StartStylusHandwriting (InputMethodManager.startStylusHandwriting, API 34).
package app.talrofen.util;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Starts stylus handwriting for a view; callers check for API 34 first. */
public final class Channel {
    private Channel() {
    }

    public static void startForView(InputMethodManager imm, View view) {
        androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting.INSTANCE.startStylusHandwriting(imm, view);
    }
}
