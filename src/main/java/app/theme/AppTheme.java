package app.theme;

import androidx.compose.material3.MaterialThemeKt;
import app.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The app's Compose theme: Material 3 with its default (light) colour scheme. */
public final class AppTheme {

    private AppTheme() {
    }

    /**
     * Shows content inside MaterialTheme. content is a composable lambda of (Composer, Int);
     * changed is the caller's change mask (ignored: MaterialTheme compares its own arguments).
     */
    @SuppressWarnings("unchecked")
    public static void wrap(Object content, Composer composer, int changed) {
        // Defaults mask 7: colour scheme, shapes and typography keep MaterialTheme's defaults.
        MaterialThemeKt.MaterialTheme(null, null, null,
                (Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit>) content,
                (androidx.compose.runtime.Composer) (Object) composer, 0, 7);
    }
}
