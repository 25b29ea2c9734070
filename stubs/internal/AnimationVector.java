// Compile-time name for androidx.compose.animation.core.AnimationVector (build/aliases/dataholder.txt).
package internal;

/** A vector of animated floats, as DataHolder names it; the same class as ValueVector. */
public abstract class AnimationVector extends ValueVector {
}
