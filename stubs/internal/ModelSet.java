// Compile-time name for androidx.compose.animation.core.Animations (build/aliases/w5-linkmanager.txt).
package internal;

/** One float animation per vector component. */
public interface ModelSet {
    ModelSpec get(int index);
}
