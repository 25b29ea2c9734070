// Compile-time name for androidx.compose.foundation.gestures.UpdatableAnimationState (build/aliases/listlambda.txt).
package q;

public final class e1_2 {
    /** value (private; read and written through q.GestureCalls.value, i.e. getValue/setValue) */
    public float e;

    public native float getValue();

    public native void setValue(float value);
}
