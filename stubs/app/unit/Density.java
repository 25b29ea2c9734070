// Compile-time name for androidx.compose.ui.unit.Density (build/aliases/left-out-runtime.txt).
package app.unit;

public interface Density {
    /** toDp-u2uoSUM(px) */
    float toDp(int px);
}
