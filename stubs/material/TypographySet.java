// Hands on to androidx.compose.material3.Typography: a view whose text styles the code reads as
// fields (the real ones are getters). Made by TypographyLocals.local.
package material;

import androidx.compose.material3.Typography;

public final class TypographySet {
    public final styles.TextAppearance titleMedium;
    public final styles.TextAppearance bodyMedium;
    public final styles.TextAppearance bodySmall;
    public final styles.TextAppearance labelMedium;

    public TypographySet(Typography t) {
        titleMedium = (styles.TextAppearance) (Object) t.getTitleMedium();
        bodyMedium = (styles.TextAppearance) (Object) t.getBodyMedium();
        bodySmall = (styles.TextAppearance) (Object) t.getBodySmall();
        labelMedium = (styles.TextAppearance) (Object) t.getLabelMedium();
    }
}
