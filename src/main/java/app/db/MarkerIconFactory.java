package app.db;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.text.TextUtils;

import e0.M_2;
import e0.w_2;

import java.util.HashMap;

import theme.AppColors;

/**
 * Renders map markers to bitmaps for osmdroid and caches them.
 *
 * Color, label text and state drive the cache key, so the same marker
 * reuses a single bitmap.
 */
public final class MarkerIconFactory {

    /**
     * Shared by nodeIcon and dotIcon; the "node|" and "dot|" key prefixes keep the two kinds
     * apart. It is a plain HashMap, so calls must stay on one thread.
     */
    public final HashMap<String, MarkerIcon> cache = new HashMap<>();
    public final TextPaint textPaint;
    public final Resources resources;
    public final float maxWidth;
    public final float density;

    public MarkerIconFactory(Resources resources, float textSizePx, float maxWidthPx, float density) {
        this.resources = resources;
        this.maxWidth = maxWidthPx;
        this.density = density;
        this.textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSizePx);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Diamond shape with a text label beneath. Dimmed icons get a
     * translucent fill and the muted label color.
     *
     * @param fill     Diamond fill color.
     * @param text     Raw label (unellipsized); the factory ellipsizes it
     *                 at the end to fit the maximum width.
     * @return MarkerIcon describing the drawable + anchor.
     */
    public MarkerIcon nodeIcon(String text, int fill, boolean dimmed) {
        // Sizes, padding and density are fixed per factory, so the key needs only text, color and
        // dimmed state.
        String key = "node|" + text + "|" + fill + "|" + dimmed;
        MarkerIcon hit = cache.get(key);
        if (hit != null) return hit;
        // Keep the cache from growing without bound.
        if (cache.size() > 300) cache.clear();

        // Top square area for the diamond. At density 2 this is 44 px, the stroke 4 px, hPad 12 px
        // and vPad 6 px.
        int diameter = (int) (22 * density);
        float stroke = 2 * density;
        float hPad = 6 * density;
        float vPad = 3 * density;
        String label = TextUtils.ellipsize(
                text, textPaint, maxWidth, TextUtils.TruncateAt.END).toString();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float rectW = textPaint.measureText(label) + hPad * 2;
        float rectH = textHeight + vPad * 2;
        int bitmapW = (int) Math.ceil(Math.max(diameter, rectW));
        // Height is the diamond area, a stroke-wide gap, then the label rect. For example, 44 + 4
        // + (30 + 12) = 90 px for a 30 px text height.
        int bitmapH = (int) Math.ceil(diameter + stroke + rectH);

        Bitmap bmp = Bitmap.createBitmap(bitmapW, bitmapH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Diamond centered in the top (diameter x diameter) area; the
        // anchor pins its center to the geo point.
        float cx = bitmapW / 2f;
        float cy = diameter / 2f;
        // The half-diagonal is inset by a full stroke because a centered stroke extends stroke/2
        // past the path, which keeps the outline inside the top area. At density 2: cy 22, r 18.
        float r = cy - stroke;
        Path diamond = new Path();
        diamond.moveTo(cx, cy - r);
        diamond.lineTo(cx + r, cy);
        diamond.lineTo(cx, cy + r);
        diamond.lineTo(cx - r, cy);
        diamond.close();

        p.setStyle(Paint.Style.FILL);
        p.setColor(fill);
        // setAlpha after setColor replaces the fill's own alpha. 115 of 255 is about 45% opaque.
        p.setAlpha(dimmed ? 115 : 255);
        canvas.drawPath(diamond, p);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(stroke);
        // The outline is drawn after the fill so it sits on top of it.
        p.setColor(M_2.x(AppColors.surface));
        canvas.drawPath(diamond, p);

        // Label rect below the diamond.
        float rectLeft = cx - rectW / 2f;
        float rectTop = diameter + stroke;
        p.setStyle(Paint.Style.FILL);
        p.setColor(M_2.x(w_2.c(0.8f, AppColors.surface)));
        RectF bg = new RectF(rectLeft, rectTop, rectLeft + rectW, rectTop + rectH);
        canvas.drawRoundRect(bg, 4 * density, 4 * density, p);
        textPaint.setColor(M_2.x(dimmed
                ? AppColors.onSurfaceMuted
                : AppColors.onSurface));
        // Ascent is negative, so subtracting it puts the baseline low enough for the glyph tops to
        // land at rectTop + vPad.
        canvas.drawText(label, rectLeft + hPad, rectTop + vPad - fm.ascent, textPaint);

        // Anchor fraction at the diamond center: 22 / 90 ≈ 0.244 for the example sizes above.
        MarkerIcon created = new MarkerIcon(new BitmapDrawable(resources, bmp), (cy / bitmapH));
        cache.put(key, created);
        return created;
    }

    /**
     * The bitmap side is radiusDp * density pixels. Entries added here are dropped only when
     * nodeIcon clears the shared cache.
     */
    public MarkerIcon dotIcon(int fillColor, int radiusDp) {
        String key = "dot|" + fillColor + "|" + radiusDp + "|";
        MarkerIcon hit = cache.get(key);
        if (hit != null) return hit;

        int diameter = (int) (radiusDp * density);
        Bitmap bmp = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        float c = diameter / 2f;
        float stroke = 3 * density;
        p.setStyle(Paint.Style.FILL);
        p.setColor(M_2.x(AppColors.surface));
        canvas.drawCircle(c, c, c, p);
        p.setColor(fillColor);
        // Drawing the fill circle inset by the stroke leaves a surface-colored ring of stroke
        // width, 6 px at density 2.
        canvas.drawCircle(c, c, c - stroke, p);

        // 0.5 centers the dot on the geo point.
        MarkerIcon created = new MarkerIcon(new BitmapDrawable(resources, bmp), 0.5f);
        cache.put(key, created);
        return created;
    }
}
