// Compile-time name for androidx.compose.animation.core.ArcSpline$Arc (build/aliases/dataholder.txt).
package internal;

/** One segment of an arc spline between two times. */
public final class ArcSegment {
    public ArcSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
    }
}
