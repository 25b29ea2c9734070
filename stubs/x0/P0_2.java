// Compile-time name for androidx.compose.ui.platform.ViewConfiguration (build/aliases/coreutils.txt).
package x0;

public interface P0_2 {
    /** getTouchSlop() */
    float f();

    /** getMaximumFlingVelocity() */
    float a();
}
