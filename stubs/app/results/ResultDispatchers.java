// Hands on to AndroidContentCaptureManager.onVirtualViewTranslationResponses (Compose 1.7 ui).
package app.results;

import android.util.LongSparseArray;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

public final class ResultDispatchers {
    private ResultDispatchers() {
    }

    /**
     * Applies the view translation responses to the semantics nodes (the posted lambda of
     * onVirtualViewTranslationResponses, which runs on the main thread and so translates at once).
     */
    public static void dispatch(ResultDispatcher manager, LongSparseArray responses) {
        AndroidContentCaptureManager real = (AndroidContentCaptureManager) (Object) manager;
        real.onVirtualViewTranslationResponses$ui_release(real, responses);
    }
}
