/*
 * Draws one straight divider across the canvas: solid in the active link color when solid is true,
 * otherwise dashed in a muted color.
 */
package app.ui2;

import android.graphics.DashPathEffect;

import app.theme.AppColors;

public final class DashedDivider implements L2.c_2 {
    public final boolean solid;

    public DashedDivider(boolean z) {
        this.solid = z;
    }

    @Override
    public final Object invoke(Object obj) {
        float[] fArr;
        g0.d_2 drawScope = (g0.d_2) obj;
        M2.k_2.f(drawScope, "$this$Canvas");
        boolean z = this.solid;
        long j = z ? AppColors.linkActive : e0.w_2.c(0.6f, AppColors.textMuted);
        // Both ends sit at half of one dimension of e(), so the line runs straight from 0 to the
        // far edge of the other.
        long packFloatPair = b2.a.h(0.0f, d0.f_2.b(drawScope.e()) / 2.0f);
        long packFloatPair2 = b2.a.h(d0.f_2.d(drawScope.e()), d0.f_2.b(drawScope.e()) / 2.0f);
        float strokeWidth = drawScope.A(2);
        if (z) {
            fArr = null;
        } else {
            float dashLength = 4;
            // Equal on and off lengths give evenly spaced dashes; a null array means no path
            // effect, so the solid line stays unbroken.
            fArr = new float[]{drawScope.A(dashLength), drawScope.A(dashLength)};
        }
        g0.d_2.V(drawScope, j, packFloatPair, packFloatPair2, strokeWidth, 0, fArr != null ? new e0.k_2(new DashPathEffect(fArr, 0.0f)) : null, 464);
        return x2.n_2.a;
    }
}
