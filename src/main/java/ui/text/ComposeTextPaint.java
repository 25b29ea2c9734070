/*
 * TextPaint that records the last brush, color mode, draw style, shadow and decoration it applied.
 * When the caller passes the same value again, it skips the work. Some settings go to this paint
 * directly, and others go through one K_2 platform wrapper built on first use. For gradient-style
 * P_2 brushes, the shader is cached and rebuilt only when the brush or size changes.
 */
package ui.text;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import F4.K_2;

import I3.Z_2;

import L.E;

import Q0.j_2;

import d0.c_2;
import d0.f_2;

import e0.M_2;
import e0.P_2;
import e0.Q_2;
import e0.U_2;
import e0.q_2;

import g0.e_2;
import g0.g_2;
import g0.h_2;

public final class ComposeTextPaint extends TextPaint {
    public q_2 brush;
    public int colorMode;
    public e_2 drawStyle;
    public K_2 platformPaint;
    public E shaderState;
    public f_2 shaderSize;
    public Q_2 shadow;
    public j_2 textDecoration;

    /**
     * Later calls reuse the same K_2, so settings made through it keep applying to this paint.
     */
    public final K_2 getPlatformPaint() {
        K_2 paint = this.platformPaint;
        if (paint != null) {
            return paint;
        }
        K_2 newPaint = new K_2(this);
        this.platformPaint = newPaint;
        return newPaint;
    }

    public final void setColorMode(int mode) {
        // colorMode starts at 0, so setColorMode(0) on a new paint does nothing.
        if (mode == this.colorMode) {
            return;
        }
        getPlatformPaint().g(mode);
        this.colorMode = mode;
    }

    public final void applyBrush(q_2 brush, long size, float alpha) {
        // A null brush drops the cached shader state, so the next P_2 brush always builds a new
        // shader.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof U_2) {
            // A U_2 brush becomes a plain color, with alpha combined into that color by Z_2.U.
            applyColor(Z_2.U(alpha, ((U_2) brush).a));
            return;
        }
        if (!(brush instanceof P_2)) {
            // Brush types other than U_2 and P_2 leave the paint unchanged.
            return;
        }
        f_2 currentSize = this.shaderSize;
        // The shader is rebuilt when the brush differs, when no size is recorded, or when f_2.a
        // reports that the size changed.
        if (!M2.k_2.a(this.brush, brush) || currentSize == null || !f_2.a(currentSize.a, size)) {
            // No shader is created for this sentinel size value
            if (size != 9205357640488583168L) {
                this.brush = brush;
                this.shaderSize = new f_2(size);
                // ShaderLambda kind 0 calls the brush's b(size), and its result is wrapped by
                // L.d_2.F into the state read below.
                this.shaderState = L.d_2.F(new ShaderLambda(brush, 0, size));
            }
        }
        K_2 platformPaint = getPlatformPaint();
        E state = this.shaderState;
        // With no shader state, the platform shader is cleared.
        platformPaint.l(state != null ? (Shader) state.getValue() : null);
        // Alpha is applied after the shader through applyAlpha, which clamps it to 0 to 1.
        TextDrawUtils.applyAlpha(this, alpha);
    }

    public final void applyColor(long color) {
        if (color == 16) {
            return;
        }
        setColor(M_2.x(color));
        // Clearing brush and size here means a later applyBrush with the same P_2 brush builds its
        // shader again.
        this.shaderState = null;
        this.brush = null;
        this.shaderSize = null;
        setShader(null);
    }

    public final void setDrawStyle(e_2 style) {
        // A null style keeps whatever style was set before.
        if (style == null || M2.k_2.a(this.drawStyle, style)) {
            return;
        }
        this.drawStyle = style;
        if (style.equals(g_2.a)) {
            setStyle(Paint.Style.FILL);
            return;
        }
        // For h_2, the stroke style is set first through p(1), and then its a, b, d and c values
        // go to the platform paint. Only b plainly maps to the stroke miter.
        if (style instanceof h_2) {
            getPlatformPaint().p(1);
            K_2 platformPaint = getPlatformPaint();
            h_2 stroke = (h_2) style;
            platformPaint.o(stroke.a);
            ((Paint) getPlatformPaint().c).setStrokeMiter(stroke.b);
            getPlatformPaint().n(stroke.d);
            getPlatformPaint().m(stroke.c);
            getPlatformPaint().k(null);
        }
    }

    public final void setShadow(Q_2 shadow) {
        if (shadow == null || M2.k_2.a(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        // Q_2.d removes any shadow layer instead of setting one.
        if (shadow.equals(Q_2.d)) {
            clearShadowLayer();
            return;
        }
        Q_2 current = this.shadow;
        float blur = current.c;
        // A blur of 0 is replaced by Float.MIN_VALUE because Paint.setShadowLayer removes the
        // shadow when its radius is 0.
        setShadowLayer(blur == 0.0f ? Float.MIN_VALUE : blur, c_2.e(current.b), c_2.f(this.shadow.b), M_2.x(this.shadow.a));
    }

    public final void setTextDecoration(j_2 decoration) {
        if (decoration == null || M2.k_2.a(this.textDecoration, decoration)) {
            return;
        }
        this.textDecoration = decoration;
        int flags = decoration.a;
        // Bit 1 sets underline and bit 2 sets strike-through. For example, flags 3 enables both,
        // and flags 2 gives strike-through only.
        setUnderlineText((flags | 1) == flags);
        j_2 current = this.textDecoration;
        int currentFlags = current.a;
        setStrikeThruText((currentFlags | 2) == currentFlags);
    }

    public ComposeTextPaint(int flags) {
        super(flags);
    }
}
