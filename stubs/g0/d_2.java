package g0;

// Compile-time name for androidx.compose.ui.graphics.drawscope.DrawScope (build/aliases/compose-ui.txt).
public interface d_2 {
    /** getSize-NH-jbRc */
    long e();

    /** toPx-0680j_4 (Density) */
    float A(float dp);

    /** toPx--R2X_6o (Density): a TextUnit (sp) in pixels */
    float a0(long sp);

    /** getDrawContext */
    drawing.DrawContext F();

    /**
     * drawLine(color, start, end, strokeWidth, cap, pathEffect) with the default mask: redirected to
     * g0.DrawScopes.V.
     */
    static void V(d_2 scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
        throw new UnsupportedOperationException();
    }

    /** drawCircle(color, radius, center, style): redirected to g0.DrawScopes. */
    static void I(d_2 scope, long color, float radius, long center, Object style, int mask) {
        throw new UnsupportedOperationException();
    }

    /** drawPath(path, brush, alpha, style): redirected to g0.DrawScopes. */
    static void s0(Object scope, Object path, Object brush, float alpha, Object style, int mask) {
        throw new UnsupportedOperationException();
    }
}
