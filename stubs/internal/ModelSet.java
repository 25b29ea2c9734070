// Compile-time name for androidx.compose.animation.core.Animations (build/aliases/linkmanager.txt).
package internal;

/** One float animation per vector component. */
public interface ModelSet {
    ModelSpec get(int index);
}
