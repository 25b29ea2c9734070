// Compile-time name for androidx.compose.foundation.layout.Arrangement (build/aliases/bottombar.txt).
package app.compose.saveable;

public final class SaverFactory {
    private SaverFactory() {
    }
}
