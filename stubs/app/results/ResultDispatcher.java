// Compile-time name for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (build/aliases/dispatchtask.txt).
package app.results;

/** Compose's content capture manager, which also answers view translation requests. */
public final class ResultDispatcher {
    private ResultDispatcher() {
    }
}
