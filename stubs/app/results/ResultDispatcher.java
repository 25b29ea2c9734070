// Compile-time name for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (build/aliases/dispatch-task.txt).
package app.results;

/** Compose's content capture manager, which also answers view translation requests. */
public final class ResultDispatcher {
    private ResultDispatcher() {
    }
}
