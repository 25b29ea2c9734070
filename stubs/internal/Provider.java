// Compile-time name for androidx.compose.animation.core.Animations (build/aliases/dataholder.txt).
package internal;

/** One float animation per vector component. */
public interface Provider {
    Interpolator get(int index);
}
