// A view of androidx.compose.material3.Typography whose styles the code reads as fields (the real
// fields are private). Made by I3_2.a (the typography local) and f1.m (MaterialTheme.typography).
package I;

import androidx.compose.material3.Typography;

public final class H3_2 {
    public final F0.K_2 a; // displayLarge
    public final F0.K_2 b; // displayMedium
    public final F0.K_2 c; // displaySmall
    public final F0.K_2 d; // headlineLarge
    public final F0.K_2 e; // headlineMedium
    public final F0.K_2 f; // headlineSmall
    public final F0.K_2 g; // titleLarge
    public final F0.K_2 h; // titleMedium
    public final F0.K_2 i; // titleSmall
    public final F0.K_2 j; // bodyLarge
    public final F0.K_2 k; // bodyMedium
    public final F0.K_2 l; // bodySmall
    public final F0.K_2 m; // labelLarge
    public final F0.K_2 n; // labelMedium
    public final F0.K_2 o; // labelSmall

    public H3_2(Typography t) {
        a = style(t.getDisplayLarge());
        b = style(t.getDisplayMedium());
        c = style(t.getDisplaySmall());
        d = style(t.getHeadlineLarge());
        e = style(t.getHeadlineMedium());
        f = style(t.getHeadlineSmall());
        g = style(t.getTitleLarge());
        h = style(t.getTitleMedium());
        i = style(t.getTitleSmall());
        j = style(t.getBodyLarge());
        k = style(t.getBodyMedium());
        l = style(t.getBodySmall());
        m = style(t.getLabelLarge());
        n = style(t.getLabelMedium());
        o = style(t.getLabelSmall());
    }

    private static F0.K_2 style(Object textStyle) {
        return (F0.K_2) textStyle;
    }

    /** bodyMedium. */
    public F0.K_2 a() {
        return k;
    }

    /** bodySmall. */
    public F0.K_2 b() {
        return l;
    }
}
