// Compile-time name for androidx.compose.foundation.gestures.DragEvent$DragStopped (build/aliases/listlambda.txt).
package q;

public final class v_2 {
    /** DragStopped(velocity): the public synthetic constructor (the one-argument one is private) */
    public v_2(long velocity, kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }
}
