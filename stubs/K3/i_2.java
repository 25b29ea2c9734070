// Hands on to androidx.compose.ui.graphics.vector.PathBuilder (the vector icons' path steps).
package K3;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

/** A path builder; c is its live node list, handed to ImageVector.Builder.addPath. */
public final class i_2 {
    private final PathBuilder builder = new PathBuilder();

    /** PathBuilder.getNodes() (the builder's own list, so it sees every later step). */
    public final List c = builder.getNodes();

    /** The compiled form passes a default-argument mask; PathBuilder takes none. */
    public i_2(int mask) {
    }

    /** close() */
    public final i_2 d() {
        builder.close();
        return this;
    }

    /** curveTo(x1, y1, x2, y2, x3, y3) */
    public final i_2 e(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) */
    public final i_2 f(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    /** horizontalLineTo(x) */
    public final i_2 g(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    /** horizontalLineToRelative(dx) */
    public final i_2 h(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    /** lineTo(x, y) */
    public final i_2 i(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    /** lineToRelative(dx, dy) */
    public final i_2 j(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    /** moveTo(x, y) */
    public final i_2 k(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    /** reflectiveCurveTo(x1, y1, x2, y2) */
    public final i_2 l(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2) */
    public final i_2 m(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    /** verticalLineTo(y) */
    public final i_2 q(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    /** verticalLineToRelative(dy) */
    public final i_2 r(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }
}
