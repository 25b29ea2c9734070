/*
 * Static helpers for drawing a multi-paragraph text and for applying a float alpha to a TextPaint.
 */
package ui.text;

import android.text.TextPaint;

import e0.Q_2;
import e0.q_2;
import e0.s_2;

import F0.n_2;

import Q0.j_2;

import g0.e_2;

import java.util.ArrayList;

public abstract class TextDrawUtils {
    /**
     * ConstantState fixed at false.
     */
    public static final ConstantState defaultPaint = new ConstantState(false);

    public static final void drawParagraph(n_2 multiParagraph, s_2 canvas, q_2 brush, float alpha, Q_2 shadow, j_2 decoration, e_2 drawStyle) {
        ArrayList infos = multiParagraph.h;
        int size = infos.size();
        // Paragraphs are drawn in list order, and each draw gets the same brush, alpha, shadow,
        // decoration and style.
        for (int i = 0; i < size; i++) {
            F0.q_2 info = (F0.q_2) infos.get(i);
            info.a.k(canvas, brush, alpha, shadow, decoration, drawStyle);
            // After each paragraph, canvas.h receives 0 and that paragraph's d() value before the
            // next paragraph is drawn.
            canvas.h(0.0f, info.a.d());
        }
    }

    public static final void applyAlpha(TextPaint textPaint, float alpha) {
        // NaN leaves the paint's current alpha unchanged.
        if (Float.isNaN(alpha)) {
            return;
        }
        if (alpha < 0.0f) {
            alpha = 0.0f;
        }
        if (alpha > 1.0f) {
            alpha = 1.0f;
        }
        // The clamped value is scaled to 0 to 255 and rounded. For example, 0.5 gives
        // round(127.5), which is 128, and 1.7 becomes 255.
        textPaint.setAlpha(Math.round(alpha * 255));
    }
}
