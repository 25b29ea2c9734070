// Compile-time name for androidx.compose.ui.input.pointer.util.DataPointAtTime (build/aliases/talrofenutils.txt).
package app.stats;

public final class Sample {
    private Sample() {
    }
}
