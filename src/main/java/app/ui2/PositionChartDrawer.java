/*
 * Draws a node graph onto a Compose canvas. It first fits the point coordinates to the canvas with
 * a fixed scale and centre. Next it draws a line for each entry, connecting two point indices.
 * Finally it draws a filled dot and a text label for each node. Node i in series.nodes must
 * correspond to row i of points, and the entry indices must fall inside points.
 */
package app.ui2;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

import app.theme.AppColors;

import java.util.Iterator;
import java.util.List;

public final class PositionChartDrawer implements L2.c_2 {
    public final Paint linePaint;
    public final Topology series;
    public final float[][] points;
    public final L.f0_2 legendState;
    public final L.f0_2 yAxisState;
    public final L.f0_2 xAxisState;
    public final List entries;

    public final int colorPrimary;
    public final int colorSecondary;

    public final L.g0_2 refreshState;

    /**
     * Parameter names differ from the fields they fill (focusRequester becomes xAxisState,
     * hasFocus becomes legendState), so arguments must be passed in this positional order.
     */
    public PositionChartDrawer(float[][] pts, List series, Paint labelText, Topology pointColor, int primaryColor, int secondaryColor, L.g0_2 descriptionState, L.f0_2 focusRequester, L.f0_2 isFocused, L.f0_2 hasFocus) {
        points = pts;
        entries = series;
        linePaint = labelText;
        this.series = pointColor;
        colorPrimary = primaryColor;
        colorSecondary = secondaryColor;
        refreshState = descriptionState;
        xAxisState = focusRequester;
        yAxisState = isFocused;
        legendState = hasFocus;
    }

    @Override
    public final Object invoke(Object p1) {
        g0.d_2 c = (g0.d_2) p1;
        M2.k_2.f(c, "$this$Canvas");
        refreshState.h();
        float[][] pts = points;
        int n = pts.length;
        // With no points, nothing is drawn, not even the edges.
        if (n == 0) {
            return x2.n_2.a;
        }

        /// Fit the points to the current canvas size, keeping a pad
        /// margin so the outermost markers and their labels stay inside.
        float padPx = c.A(36);
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        for (float[] q : pts) {
            minX = Math.min(minX, q[0]);
            maxX = Math.max(maxX, q[0]);
            minY = Math.min(minY, q[1]);
            maxY = Math.max(maxY, q[1]);
        }
        // Spans are floored at 1 so that a single point or a flat row of points does not cause a
        // division by zero. For example, one point gives spans of 1 and 1.
        float spanX = Math.max(maxX - minX, 1f);
        float spanY = Math.max(maxY - minY, 1f);
        float innerW = d0.f_2.d(c.e()) - 2f * padPx;
        float innerH = d0.f_2.b(c.e()) - 2f * padPx;
        // Example: a 400 by 300 canvas with a 36 pad gives an inner area of 328 by 228. Spans of
        // 100 by 50 give min(3.28, 4.56) = 3.28, which is then held at 3.0.
        float scaleVal = Math.min(innerW / spanX, innerH / spanY);
        // Keep the scale between 0.2 and 3.0.
        scaleVal = I3.B_2.G(scaleVal, 0.2f, 3.0f);
        // The midpoint of the bounding box, together with the scale, is passed to I3.O_2.S for
        // every point so that edges and nodes share one mapping.
        float cx = (minX + maxX) / 2f;
        float cy = (minY + maxY) / 2f;
        float[] dash = {c.A(4), c.A(4)};
        e0.k_2 dashed = new e0.k_2(new DashPathEffect(dash, 0f));
        for (Iterator it = entries.iterator(); it.hasNext(); ) {
            x2.l_2 entry = (x2.l_2) it.next();
            int a = ((Number) entry.c).intValue();
            int b = ((Number) entry.d).intValue();
            boolean operatorRouted = (Boolean) entry.j;
            // Routed edges are drawn solid in the accent colour at width 2. Other edges are drawn
            // dashed at width 1.5 in a colour from e0.w_2.c(0.6f, foreground). Edges are drawn
            // before nodes so the dots cover the line ends.
            long lineColor = operatorRouted ? AppColors.accent : e0.w_2.c(0.6f, AppColors.foreground);
            float lineWidth = c.A(operatorRouted ? 2.0f : 1.5f);
            long posA = I3.O_2.S(c, pts, cx, scaleVal, cy, xAxisState, yAxisState, legendState, a);
            long posB = I3.O_2.S(c, pts, cx, scaleVal, cy, xAxisState, yAxisState, legendState, b);
            g0.d_2.V(c, lineColor, posA, posB, lineWidth, 0, operatorRouted ? null : dashed, 464);
        }
        long nowMs = System.currentTimeMillis();
        // The text size is set on the shared Paint before the loop, and only the colour changes
        // per node.
        float labelSize = c.a0(I3.B_2.X(12));
        Paint text = linePaint;
        text.setTextSize(labelSize);
        for (int idx = 0; idx < n; idx++) {
            TopoNode node = (TopoNode) series.nodes.get(idx);
            long off = I3.O_2.S(c, pts, cx, scaleVal, cy, xAxisState, yAxisState, legendState, idx);
            /// Nodes seen within the last 15 minutes are drawn as fresh.
            boolean fresh = node.lastSeen > 0 && nowMs - node.lastSeen < 15L * 60_000L;
            // The self node uses its own fill whatever its freshness, has a radius of 9 instead of
            // 6, and gets an accent ring 3 larger drawn beneath it.
            long fill = node.isMe ? AppColors.selfNode
                    : fresh ? AppColors.freshNode : AppColors.foreground;
            float r = c.A(node.isMe ? 9f : 6f);
            if (node.isMe) {
                g0.d_2.I(c, AppColors.accent, r + c.A(3), off, null, 120);
            }
            g0.d_2.I(c, fill, r, off, null, 120);
            text.setColor(node.isMe ? colorPrimary : colorSecondary);
            // The label is centred horizontally at the dot. Its baseline sits below the dot at
            // centre plus radius plus 4 plus the text size, which keeps it clear of the ring.
            e0.e_2.a(c.F().u()).drawText(node.label,
                    d0.c_2.e(off),
                    d0.c_2.f(off) + r + c.A(4) + text.getTextSize(),
                    text);
        }
        return x2.n_2.a;
    }
}
