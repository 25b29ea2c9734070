// Hands on to androidx.compose.animation.core.AnimationVectorsKt.copy.
package internal;

/** Redirect target for ValueVector.copy(). */
public final class ValueVectors_2 {
    private ValueVectors_2() {
    }

    public static ValueVector copy(ValueVector vector) {
        return (ValueVector) (Object) androidx.compose.animation.core.AnimationVectorsKt.copy(
                (androidx.compose.animation.core.AnimationVector) (Object) vector);
    }
}
