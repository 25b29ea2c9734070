/*
 * Draws a horizontal status line through the vertical centre of a canvas, styled by the
 * ConnectionState ordinal. Ordinal 0 draws a solid line, 1 a dashed line, and 2 and 3 a row of
 * dots. An optional marker circle can be drawn on top at a position given by progress.
 */
package app.chat.ui;

import android.graphics.DashPathEffect;

import app.theme.AppColors;

public final class StatusLineDrawer implements L2.c_2 {

    public final ConnectionState state;

    public final long color;

    public final boolean showMarker;

    public final float progress;

    public StatusLineDrawer(ConnectionState state, long color, boolean showMarker, float progress) {
        this.state = state;
        this.color = color;
        this.showMarker = showMarker;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        g0.d_2 scope = (g0.d_2) scopeObj;
        M2.k_2.f(scope, "$this$Canvas");
        float height = d0.f_2.b(scope.e());
        float two = 2;
        float centerY = height / two;
        float lineWidth = scope.A(two);
        ConnectionState connectionState = this.state;
        int ordinal = connectionState.ordinal();
        long lineColor = this.color;
        if (ordinal != 0) {
            if (ordinal != 1) {
                // Ordinals 2 and 3 draw a dotted line
                if (ordinal != 2 && ordinal != 3) {
                    // Any other ordinal throws A1.c_2, so adding a ConnectionState constant
                    // requires a branch here.
                    throw new A1.c_2(0);
                }
                // Only ConnectionState.Failed gets AppColors.failed, and the other dotted state
                // gets AppColors.muted. The color field is not used for dots.
                long dotColor = connectionState == ConnectionState.Failed ? AppColors.failed : AppColors.muted;
                float spacing = scope.A(9);
                // Dots start one line width in from the left edge
                for (; lineWidth < d0.f_2.d(scope.e()); lineWidth += spacing) {
                    g0.d_2.I(scope, dotColor, scope.A((float) 1.6), b2.a.h(lineWidth, centerY), null, 120);
                }
            } else {
                // The dashed and solid lines both derive from the color field through e0.w_2.c,
                // with 0.8 here and 0.9 for the solid line.
                long dashColor = e0.w_2.c(0.8f, lineColor);
                long start = b2.a.h(0.0f, centerY);
                long end = b2.a.h(d0.f_2.d(scope.e()), centerY);
                // DashPathEffect reads this array as alternating on and off lengths, so dashes of
                // scope.A(10) alternate with gaps of scope.A(7), starting at phase 0.
                float[] intervals = {scope.A(10), scope.A(7)};
                g0.d_2.V(scope, dashColor, start, end, lineWidth, 1, new e0.k_2(new DashPathEffect(intervals, 0.0f)), 448);
            }
        } else {
            g0.d_2.V(scope, e0.w_2.c(0.9f, lineColor), b2.a.h(0.0f, centerY), b2.a.h(d0.f_2.d(scope.e()), centerY), lineWidth, 1, null, 480);
        }
        if (this.showMarker) {
            float radius = scope.A((float) 4.5);
            // The marker centre moves from radius to width minus radius as progress goes from 0 to
            // 1, so the circle stays inside the canvas. For example, width 200, radius 9 and
            // progress 0.5 give (200 - 18) * 0.5 + 9 = 100.
            g0.d_2.I(scope, AppColors.marker, radius, b2.a.h((d0.f_2.d(scope.e()) - two * radius) * this.progress + radius, centerY), null, 120);
        }
        return x2.n_2.a;
    }
}
