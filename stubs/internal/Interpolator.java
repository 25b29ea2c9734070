// Compile-time name for androidx.compose.animation.core.FloatAnimationSpec (build/aliases/dataholder.txt).
package internal;

/** Animation of one float component. */
public interface Interpolator {
}
