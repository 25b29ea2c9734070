// Compile-time name for androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList (build/aliases/talrofenutils.txt).
package app.overlay;

public final class ComposeRecordState {
    private ComposeRecordState() {
    }
}
