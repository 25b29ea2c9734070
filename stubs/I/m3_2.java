// Compile-time name for androidx.compose.material3.SliderState (build/aliases/listlambda.txt).
package I;

public final class m3_2 {
    /** dispatchRawDelta */
    public native void a(float delta);
}
