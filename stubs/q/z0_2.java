// Compile-time name for androidx.compose.foundation.gestures.ScrollingLogic$nestedScrollScope$1
// (build/aliases/listlambda.txt).
package q;

public final class z0_2 {
    /** this$0 (redirected to q.GestureCalls.logic) */
    public C0_2 a;
}
