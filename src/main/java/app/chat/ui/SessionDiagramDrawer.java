package app.chat.ui;

import android.graphics.Paint;
import app.orbit.PassPrediction;

import java.util.Date;
import java.util.List;

/**
 * Draws the pass/signal/session chart of SignalUi.drawSessionPanel over the time range
 * startSec..endSec (left to right): each pass as a triangle whose apex height is its peak
 * elevation (0..90 degrees), the signal readings (0..5 bars) as a line with dots, each session as a
 * dot along the top (sent, or failed when the panel is collapsed), the window start as a vertical
 * line, and, in the collapsed panel, the tapped time (tapState holds the tapped x) with its UTC time.
 */
public final class SessionDiagramDrawer implements L2.c_2 {
    public final boolean expanded;
    public final float density;
    public final long endSec;
    public final long startSec;
    public final long windowStartSec;
    public final List passes;
    public final List signals;
    public final List sessions;
    public final L.b0_2 tapState;

    /** endSec comes before startSec, as SignalUi passes them. */
    public SessionDiagramDrawer(boolean expanded, float density, long endSec, long startSec, long windowStartSec, List passes,
            List signals, List sessions, L.b0_2 tapState) {
        this.expanded = expanded;
        this.density = density;
        this.endSec = endSec;
        this.startSec = startSec;
        this.windowStartSec = windowStartSec;
        this.passes = passes;
        this.signals = signals;
        this.sessions = sessions;
        this.tapState = tapState;
    }

    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private float x(long sec, float width) {
        return SignalUi.mapToRange(this.startSec, this.endSec, 0.0F, width, sec);
    }

    @Override
    public final Object invoke(Object drawScope) {
        g0.d_2 scope = (g0.d_2) drawScope;
        long size = scope.e();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        float dp = this.density;
        if (this.endSec <= this.startSec || width <= 0.0F || height <= 0.0F) {
            return x2.n_2.a;
        }
        // Rows: sessions along the top, passes and signals in the plot below.
        float sessionRow = 6.0F * dp;
        float top = 14.0F * dp;
        float bottom = height - 2.0F * dp;
        float plot = bottom - top;

        // Base line.
        g0.d_2.V(scope, SignalUi.dimColor, offset(0.0F, bottom), offset(width, bottom), dp, 0, null, 48);

        // Window start.
        if (this.windowStartSec >= this.startSec && this.windowStartSec <= this.endSec) {
            float wx = x(this.windowStartSec, width);
            g0.d_2.V(scope, SignalUi.neutralColor, offset(wx, top), offset(wx, bottom), dp, 0, null, 48);
        }

        // Passes: rise and fall from AOS to LOS, the apex at the peak elevation.
        long passColor = e0.w_2.c(0.7F, SignalUi.passColor);
        for (Object item : this.passes) {
            PassPrediction pass = (PassPrediction) item;
            float x1 = x(pass.aosUnix, width);
            float x2 = x(pass.losUnix, width);
            float elevation = (float) Math.max(0.0, Math.min(90.0, pass.peakElevDeg));
            float apexY = bottom - elevation / 90.0F * plot;
            long apex = offset((x1 + x2) / 2.0F, apexY);
            g0.d_2.V(scope, passColor, offset(x1, bottom), apex, 2.0F * dp, 0, null, 48);
            g0.d_2.V(scope, passColor, apex, offset(x2, bottom), 2.0F * dp, 0, null, 48);
        }

        // Signal readings: 0..5 bars, joined in time order as given.
        long previous = 0L;
        boolean hasPrevious = false;
        for (Object item : this.signals) {
            SkySignal signal = (SkySignal) item;
            if (signal.atSec < this.startSec || signal.atSec > this.endSec) {
                hasPrevious = false;
                continue;
            }
            float bars = Math.max(0, Math.min(5, signal.bars));
            long point = offset(x(signal.atSec, width), bottom - bars / 5.0F * plot);
            if (hasPrevious) {
                g0.d_2.V(scope, SignalUi.signalColor, previous, point, dp, 0, null, 48);
            }
            g0.d_2.I(scope, SignalUi.sessionColor, 2.5F * dp, point, null, 16);
            previous = point;
            hasPrevious = true;
        }

        // Sessions along the top; the collapsed panel tells failed ones apart.
        for (Object item : this.sessions) {
            SkySession session = (SkySession) item;
            if (session.atSec < this.startSec || session.atSec > this.endSec) {
                continue;
            }
            long color = this.expanded || session.ok ? SignalUi.sentColor : SignalUi.failedColor;
            g0.d_2.I(scope, color, 3.0F * dp, offset(x(session.atSec, width), sessionRow), null, 16);
        }

        // The tapped time.
        Object tapped = this.expanded ? null : this.tapState.getValue();
        if (tapped instanceof Float) {
            float tx = Math.max(0.0F, Math.min(width, (Float) tapped));
            g0.d_2.V(scope, SignalUi.neutralColor, offset(tx, 0.0F), offset(tx, bottom), dp, 0, null, 48);
            long sec = this.startSec + (long) ((double) tx / width * (this.endSec - this.startSec));
            String label;
            synchronized (SignalUi.timeFormat) {
                label = SignalUi.timeFormat.format(new Date(sec * 1000L));
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(e0.M_2.x(SignalUi.neutralColor));
            paint.setTextSize(11.0F * dp);
            float textWidth = paint.measureText(label);
            float textX = tx + 4.0F * dp + textWidth > width ? tx - 4.0F * dp - textWidth : tx + 4.0F * dp;
            android.graphics.Canvas canvas = androidx.compose.ui.graphics.AndroidCanvas_androidKt.getNativeCanvas(
                    ((androidx.compose.ui.graphics.drawscope.DrawScope) (Object) scope).getDrawContext().getCanvas());
            canvas.drawText(label, textX, top + 11.0F * dp, paint);
        }
        return x2.n_2.a;
    }
}
