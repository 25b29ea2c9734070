// Compile-time name for androidx.compose.animation.core.AnimationVector (build/aliases/dataholder.txt).
package internal;

/** A vector of animated floats, as app.selrelix.LinkManager names it. */
public abstract class ValueVector {
    /** getSize$animation_core_release. */
    public abstract int size();

    /** get$animation_core_release. */
    public abstract float get(int index);

    /** set$animation_core_release. */
    public abstract void set(int index, float value);

    /** A copy of this vector (ValueVectors_2.copy). */
    public abstract ValueVector copy();
}
