/*
 * Line decoration that reserves no margin and instead shifts the canvas on the last line when that
 * line is ellipsized. The shift is the sum of the left and right ellipsis paddings, so later
 * drawing on the same canvas lands offset by that amount.
 */
package text.span;

import app.check.Intrinsics;
import app.resources.ResourceHolder;
import app.resources.ResourceStyle;
import app.util4.AppUtils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // Without a layout or paint nothing can be measured, so the method draws nothing.
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(start);
        // Only the final line can carry the ellipsis this span handles.
        if (lineForOffset != layout.getLineCount() - 1) {
            return;
        }
        ResourceStyle instance = ResourceHolder.INSTANCE;
        // A line with no ellipsized characters needs no shift.
        if (layout.getEllipsisCount(lineForOffset) <= 0) {
            return;
        }
        float computeEllipsisLeftOffset = AppUtils.getEllipsizedLeftPadding(layout, lineForOffset, paint);
        // Left and right paddings are added, for example 4.0 and 6.0 give a shift of 10.0.
        float computeEllipsisRightOffset = AppUtils.getEllipsizedRightPadding(layout, lineForOffset, paint) + computeEllipsisLeftOffset;
        if (computeEllipsisRightOffset == 0.0f) {
            return;
        }
        Intrinsics.checkNotNull(canvas);
        // The translation is not undone here, so it remains in effect for whatever the caller
        // draws next on this canvas.
        canvas.translate(computeEllipsisRightOffset, 0.0f);
    }

    @Override
    public final int getLeadingMargin(boolean first) {
        // Zero margin keeps line widths and wrapping unchanged; all the work is the canvas shift.
        return 0;
    }
}
