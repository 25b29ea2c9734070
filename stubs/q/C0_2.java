// Compile-time name for androidx.compose.foundation.gestures.ScrollingLogic (build/aliases/listlambda.txt).
// Its private fields are read through the library's own accessors or q.GestureCalls.
package q;

public final class C0_2 {
    /** scrollableState (redirected to q.GestureCalls.scrollableState) */
    public gestures.ScrollableState a_2;
    /** overscrollEffect (redirected to ScrollingLogic.access$getOverscrollEffect$p) */
    public o.o0_2 b;
    /** orientation (redirected to q.GestureCalls.orientation) */
    public Y_2 d;
    /** latestScrollSource (read and written; redirected to q.GestureCalls.source) */
    public int g;
    /** outerStateScope (redirected to ScrollingLogic.access$getOuterStateScope$p) */
    public gestures.ScrollScope h;
    /** performScrollForOverscroll (redirected to ScrollingLogic.access$getPerformScrollForOverscroll$p) */
    public kotlin.jvm.functions.Function1 j;

    /** access$performScroll-3eAAhYA: scroll by offset within scope from source; the consumed offset */
    public static native long a(C0_2 logic, gestures.ScrollScope scope, long offset, int source);

    public native boolean isVertical();
}
